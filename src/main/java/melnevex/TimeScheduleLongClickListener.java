package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import m4.g6_2;

/**
 * Manages click event to {@link ProfileListAdapter.TimeScheduleViewHolder}.
 *
 */
public final class TimeScheduleLongClickListener implements View.OnLongClickListener {

    public final ProfileListAdapter.TimeScheduleViewHolder holder;

    public final e9.l_2 longClick;

    public TimeScheduleLongClickListener(ProfileListAdapter.TimeScheduleViewHolder holder, e9.l_2 longClick) {
        this.holder = holder;
        this.longClick = longClick;
    }

    /**
     * Returns true so the long click is consumed even without a bound profile.
     */
    @Override
    public final boolean onLongClick(View view) {
        ProfileListAdapter.TimeScheduleViewHolder holder = this.holder;
        final e9.l_2 function1 = this.longClick;
        g6_2.f(holder, "this$0");
        g6_2.f(function1, "$longClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            function1.o(profile);
        }
        return true;
    }
}

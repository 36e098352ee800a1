package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import m4.g6_2;

/**
 * Passes a click on a time schedule item to the short click callback.
 *
 */
public final class TimeScheduleShortClickListener implements View.OnClickListener {

    public final ProfileListAdapter.TimeScheduleViewHolder holder;

    public final e9.l_2 shortClick;

    public TimeScheduleShortClickListener(ProfileListAdapter.TimeScheduleViewHolder holder, e9.l_2 shortClick) {
        this.holder = holder;
        this.shortClick = shortClick;
    }

    /**
     * Does nothing when no profile is bound.
     */
    @Override
    public final void onClick(View view) {
        ProfileListAdapter.TimeScheduleViewHolder holder = this.holder;
        final e9.l_2 function1 = this.shortClick;
        g6_2.f(holder, "this$0");
        g6_2.f(function1, "$shortClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            function1.o(profile);
        }
    }
}

package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import m4.g6_2;

/**
 * Toggles a time schedule profile and passes it to the switch click callback.
 *
 */
public final class TimeScheduleSwitchClickListener implements View.OnClickListener {
    public final ProfileListAdapter.TimeScheduleViewHolder holder;
    public final e9.l_2 switchClick;

    public TimeScheduleSwitchClickListener(ProfileListAdapter.TimeScheduleViewHolder holder, e9.l_2 switchClick) {
        this.holder = holder;
        this.switchClick = switchClick;
    }

    /**
     * Flips the active flag before notifying, so the callback receives the toggled profile.
     */
    @Override
    public final void onClick(View view) {
        ProfileListAdapter.TimeScheduleViewHolder holder = this.holder;
        final e9.l_2 function1 = this.switchClick;
        g6_2.f(holder, "this$0");
        g6_2.f(function1, "$switchClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            profile.active ^= true;
            function1.o(profile);
        }
    }
}

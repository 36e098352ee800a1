package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import m4.g6_2;

/**
 * Toggles a launch count profile and passes it to the switch click callback.
 */
public final class ProfileSwitchClickListener implements View.OnClickListener {

    public final ProfileListAdapter.LaunchCountViewHolder holder;
    public final e9.l_2 switchClick;

    public ProfileSwitchClickListener(ProfileListAdapter.LaunchCountViewHolder holder, e9.l_2 switchClick) {
        this.holder = holder;
        this.switchClick = switchClick;
    }

    /**
     * Flips the bound profile's active flag in place before notifying, so the callback receives
     * the new state.
     */
    @Override
    public final void onClick(View view) {
        ProfileListAdapter.LaunchCountViewHolder holder = this.holder;
        final e9.l_2 function1 = this.switchClick;
        g6_2.f(holder, "this$0");
        g6_2.f(function1, "$switchClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            // Toggled only when a profile is bound.
            profile.active ^= true;
            function1.o(profile);
        }
    }
}

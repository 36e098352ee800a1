package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import m4.g6_2;

/**
 * Passes a click on a launch count item to the short click callback.
 */
public final class ProfileShortClickListener implements View.OnClickListener {

    public final ProfileListAdapter.LaunchCountViewHolder holder;
    public final e9.l_2 shortClick;

    public ProfileShortClickListener(ProfileListAdapter.LaunchCountViewHolder holder, e9.l_2 shortClick) {
        this.holder = holder;
        this.shortClick = shortClick;
    }

    /**
     * Reads the profile bound at click time; nothing happens if no profile is bound yet.
     */
    @Override
    public final void onClick(View view) {
        ProfileListAdapter.LaunchCountViewHolder holder = this.holder;
        final e9.l_2 function1 = this.shortClick;
        g6_2.f(holder, "this$0");
        g6_2.f(function1, "$shortClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            function1.o(profile);
        }
    }
}

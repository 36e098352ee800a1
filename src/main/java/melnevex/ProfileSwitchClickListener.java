/*
 * Switch handler for launch count rows. It flips isActive on the bound profile object itself, then
 * hands that same object to the switch callback.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Toggles a launch count profile and passes it to the switch click callback.
 */
public final class ProfileSwitchClickListener implements View.OnClickListener {

    public final ProfileListAdapter.LaunchCountViewHolder holder;
    public final Function1 switchClick;

    public ProfileSwitchClickListener(ProfileListAdapter.LaunchCountViewHolder holder, Function1 switchClick) {
        this.holder = holder;
        this.switchClick = switchClick;
    }

    @Override
    public final void onClick(View view) {
        ProfileListAdapter.LaunchCountViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(switchClick, "$switchClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            // XOR with true negates the flag, so true becomes false and false becomes true. The
            // change is made in place on the instance the binding holds, before the callback sees
            // it. Nothing happens while no profile is bound.
            profile.isActive ^= true;
            switchClick.invoke(profile);
        }
    }
}

/*
 * Switch handler for time schedule rows. It negates isActive on the bound profile object and then
 * passes that same object to the switch callback.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Toggles a time schedule profile and passes it to the switch click callback.
 *
 */
public final class TimeScheduleSwitchClickListener implements View.OnClickListener {
    public final ProfileListAdapter.TimeScheduleViewHolder holder;
    public final Function1 switchClick;

    public TimeScheduleSwitchClickListener(ProfileListAdapter.TimeScheduleViewHolder holder, Function1 switchClick) {
        this.holder = holder;
        this.switchClick = switchClick;
    }

    @Override
    public final void onClick(View view) {
        ProfileListAdapter.TimeScheduleViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(switchClick, "$switchClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            // XOR with true flips the flag, so true becomes false. The mutation happens in place
            // on the instance held by the binding, before the callback runs. Nothing happens while
            // no profile is bound.
            profile.isActive ^= true;
            switchClick.invoke(profile);
        }
    }
}

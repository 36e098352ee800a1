/*
 * Long-click handler for launch count rows. At click time it reads the profile the holder's
 * binding currently holds and passes it to the long-click callback.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Passes a long click on a launch count item to the long click callback.
 */
public final class ProfileLongClickListener implements View.OnLongClickListener {

    public final ProfileListAdapter.LaunchCountViewHolder holder;

    public final Function1 longClick;

    public ProfileLongClickListener(ProfileListAdapter.LaunchCountViewHolder holder, Function1 longClick) {
        this.holder = holder;
        this.longClick = longClick;
    }

    @Override
    public final boolean onLongClick(View view) {
        ProfileListAdapter.LaunchCountViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(longClick, "$longClick");
        Profile profile = holder.binding.mProfile;
        // Before any profile is bound, mProfile is null and nothing is invoked. True is still
        // returned, so the long click is consumed and no ordinary click follows.
        if (profile != null) {
            longClick.invoke(profile);
        }
        return true;
    }
}

/*
 * Click handler for launch count rows that forwards the profile currently held by the holder's
 * binding to the short-click callback.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Passes a click on a launch count item to the short click callback.
 */
public final class ProfileShortClickListener implements View.OnClickListener {

    public final ProfileListAdapter.LaunchCountViewHolder holder;
    public final Function1 shortClick;

    public ProfileShortClickListener(ProfileListAdapter.LaunchCountViewHolder holder, Function1 shortClick) {
        this.holder = holder;
        this.shortClick = shortClick;
    }

    @Override
    public final void onClick(View view) {
        ProfileListAdapter.LaunchCountViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(shortClick, "$shortClick");
        // The profile is read on each click rather than captured, so a recycled holder passes its
        // latest profile. A null profile, before the first bind, is skipped.
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            shortClick.invoke(profile);
        }
    }
}

/*
 * Click handler for time schedule rows that forwards the holder's currently bound profile to the
 * short-click callback.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Passes a click on a time schedule item to the short click callback.
 *
 */
public final class TimeScheduleShortClickListener implements View.OnClickListener {

    public final ProfileListAdapter.TimeScheduleViewHolder holder;

    public final Function1 shortClick;

    public TimeScheduleShortClickListener(ProfileListAdapter.TimeScheduleViewHolder holder, Function1 shortClick) {
        this.holder = holder;
        this.shortClick = shortClick;
    }

    @Override
    public final void onClick(View view) {
        ProfileListAdapter.TimeScheduleViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(shortClick, "$shortClick");
        // The profile is read from the binding on each click, so a recycled holder acts on its
        // latest row. A null profile, before the first bind, is skipped.
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            shortClick.invoke(profile);
        }
    }
}

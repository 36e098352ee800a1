/*
 * Long-click handler for time schedule rows. It passes the profile currently held by the holder's
 * binding to the long-click callback.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Manages click event to {@link ProfileListAdapter.TimeScheduleViewHolder}.
 *
 */
public final class TimeScheduleLongClickListener implements View.OnLongClickListener {

    public final ProfileListAdapter.TimeScheduleViewHolder holder;

    public final Function1 longClick;

    public TimeScheduleLongClickListener(ProfileListAdapter.TimeScheduleViewHolder holder, Function1 longClick) {
        this.holder = holder;
        this.longClick = longClick;
    }

    @Override
    public final boolean onLongClick(View view) {
        ProfileListAdapter.TimeScheduleViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(longClick, "$longClick");
        Profile profile = holder.binding.mProfile;
        // Nothing is invoked while no profile is bound. True is still returned, so the long click
        // is consumed and no ordinary click follows.
        if (profile != null) {
            longClick.invoke(profile);
        }
        return true;
    }
}

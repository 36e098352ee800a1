/*
 * Forwards each checked-state change of a compound button to the home fragment's view model. This
 * turns quick block on or off to match the new state.
 */
package app.home.coroutines;

import android.widget.CompoundButton;

import com.cyradex.appblocker.ui.home.HomeFragment;
import com.cyradex.appblocker.ui.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import common.CctTransportUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public CheckedChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final HomeViewModel viewMode = fragment.getViewModel();
        // The new state is passed on as-is, with no comparison to the previous one.
        viewMode.changeQuickBlockStatus(isChecked);
    }
}

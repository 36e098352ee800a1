package app.home.coroutines;

import android.widget.CompoundButton;

import com.cyradex.appblocker.ui.home.HomeFragment;
import com.cyradex.appblocker.ui.home.HomeViewModel;

import support.Checks;

import common.CctTransportUtils;
import properties.PropertyRef;
import scopes.ViewModelScopes;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public CheckedChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final HomeFragment fragment = this.fragment;
        PropertyRef<Object>[] delegates = HomeFragment.delegates;
        Checks.checkParameterNotNull(fragment, "this$0");
        final HomeViewModel viewMode = fragment.getViewModel();
        // Each toggle starts a coroutine in the view model's scope that sets quick block to
        // isChecked. That work can outlive the fragment's view.
        CctTransportUtils.startCoroutine(ViewModelScopes.scopeOf(viewMode), null, new ChangeQuickBlockStatusCoroutine(viewMode, isChecked, null), 3);
    }
}

package com.cyradex.appblocker.ui.home;

import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.h0_2;

import app.databinding.HomeBindingBase;
import app.home.coroutines.BlockedAppAdapter;
import app.home.coroutines.CheckedChangeListener;
import app.home.coroutines.HiltFragment;
import app.home.coroutines.ObserveViewModelCoroutine;

import checks.NullChecks;

import common.CctTransportUtils;

import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import text.LifecycleScopes;

import runtime.PropertyReference;
import runtime.Reflections;

import java.util.Objects;

import reflect.PropertyHandle;

/**
 * Home screen. The view model and the binding are set up in the constructor, and the views are
 * wired in R.
 */
public final class HomeFragment extends HiltFragment {
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;
    public final h0_2 viewModel;
    public static final PropertyHandle<Object>[] delegates;

    static {
        // This must be set before getBinding runs, because delegates[0] is the handle the delegate
        // is read with.
        PropertyReference property = new PropertyReference(HomeFragment.class, "binding",
        "getBinding()Lcom/cyradex/appblocker/databinding/FragmentHomeBinding;", 0);
        Object reference = Reflections.factory;

        Objects.requireNonNull(reference);
        PropertyHandle<Object>[] propertyArr = new PropertyHandle[1];
        propertyArr[0] = property;
        delegates = propertyArr;
    }

    public HomeFragment() {
        super(com.cyradex.appblocker.R.layout.fragment_home);
        HomeOwnerProvider ownerProvider = new HomeOwnerProvider(this);
        // The store and the factory are both resolved on this fragment through ownerProvider.
        this.viewModel = (h0_2) o0_2.b(this, Reflections.classFor(HomeViewModel.class), new HomeViewModelStoreProvider(ownerProvider), new HomeFactoryProvider(ownerProvider, this));
        this.bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, HomeBindingFactory.INSTANCE);
    }

    @Override
    public void R(View view) {
        NullChecks.checkParameter(view, "view");
        HomeBindingBase binding = getBinding();
        binding.setViewModel(getViewModel());
        // A new adapter is created every time R runs. AppListFragment instead holds its adapter in
        // a LazyValue.
        binding.content.appList.setAdapter(new BlockedAppAdapter());
        getBinding().content.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this));
        // Observation starts only after the view model, the adapter and the toggle listener are
        // attached, and it ends with the fragment's lifecycle.
        CctTransportUtils.startCoroutine(LifecycleScopes.scopeOf(this), null, new ObserveViewModelCoroutine(this, null), 3);
    }

    public final HomeBindingBase getBinding() {
        return (HomeBindingBase) this.bindingDelegate.getValue(this, delegates[0]);
    }

    /**
     * The cast holds because the handle was created for HomeViewModel.class.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.a();
    }
}

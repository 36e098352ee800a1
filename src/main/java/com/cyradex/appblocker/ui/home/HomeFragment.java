/*
 * Shows the home screen, binding its layout to HomeViewModel. The constructor sets up the
 * fragment-scoped view model lazy and the binding delegate. onViewCreated gives the binding its
 * view model, attaches a blocked-apps adapter and a switch listener, and then starts observing the
 * view model in the fragment's lifecycle scope.
 */
package com.cyradex.appblocker.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.HomeBindingBase;
import app.home.coroutines.BlockedAppAdapter;
import app.home.coroutines.CheckedChangeListener;
import app.home.coroutines.HiltFragment;
import app.home.coroutines.ObserveViewModelCoroutine;

import kotlin.jvm.internal.Intrinsics;

import common.CctTransportUtils;

import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.reflect.KProperty;

public final class HomeFragment extends HiltFragment {
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;
    public final ViewModelLazy viewModel;
    /**
     * One-element array holding the binding property, passed to the delegate's getValue; set once
     * in the static block.
     */
    public static final KProperty<Object>[] delegates;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(HomeFragment.class, "binding",
        "getBinding()Lcom/cyradex/appblocker/databinding/FragmentHomeBinding;", 0);
        Object reference = Reflection.property1(property);

        // Only the reflection reference is null-checked; the array keeps the original property
        // object.
        Objects.requireNonNull(reference);
        KProperty<Object>[] propertyArr = new KProperty[1];
        propertyArr[0] = property;
        delegates = propertyArr;
    }

    public HomeFragment() {
        super(com.cyradex.appblocker.R.layout.fragment_home);
        // One owner provider serves both the store and the factory providers, so the view model's
        // store and factory both come from this fragment.
        HomeOwnerProvider ownerProvider = new HomeOwnerProvider(this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, new HomeFactoryProvider(ownerProvider, this));
        this.bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, HomeBindingFactory.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeBindingBase binding = getBinding();
        binding.setViewModel(getViewModel());
        // A new BlockedAppAdapter is attached each time the view is created; it is not kept in a
        // field.
        binding.scheduleBlacklistCard.blockedAppsRv.setAdapter(new BlockedAppAdapter());
        // The listener holds this fragment, so switch changes are handled with access to it.
        getBinding().scheduleBlacklistCard.permissionSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
        // Observation runs in the fragment's lifecycle scope and starts only after the binding and
        // adapter are set up above.
        CctTransportUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> ObserveViewModelCoroutine.observeViewModel(this, continuation), 3);
    }

    public final HomeBindingBase getBinding() {
        return (HomeBindingBase) this.bindingDelegate.getValue(this, delegates[0]);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }
}

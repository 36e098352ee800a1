/*
 * Shows the settings screen from its layout resource and connects it to a view model that is
 * created lazily. The constructor sets up both lazy values: the view model comes from a store and
 * factory resolved through the fragment itself, and the binding is built from the view on its
 * first read. Once the view exists, onViewCreated gives the view model to the binding, fills in
 * the version text and starts observation in the lifecycle scope.
 */
package com.cyradex.appblocker.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SettingsBindingBase;

import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import common.CctTransportUtils;

import settingsui.BaseSettingsFragment;
import app.settings.coroutines.ObserveViewModelJob;

public final class SettingsFragment extends BaseSettingsFragment {
    public final ViewModelLazy<SettingsViewModel> viewModel;
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/FragmentSettingsBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        // Index 0 is the binding property reference that is passed to the delegate's getValue, and
        // the delegate only checks that it is not null.
        properties = new KProperty[]{bindingProperty};
    }

    public SettingsFragment() {
        super(com.cyradex.appblocker.R.layout.fragment_settings);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // Nothing is built here yet; the view model is created on the first getValue, from the
        // store and factory that the two providers resolve from this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProvider(ownerProvider, this));
        this.bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, SettingsBinder.BINDER);
    }

    public static final KProperty<Object>[] properties;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((SettingsBindingBase)bindingDelegate.getValue(this, properties[0])).setViewModel(viewModel.getValue());
        ((SettingsBindingBase)bindingDelegate.getValue(this, properties[0])).versionTv.setText(requireContext().getString(com.cyradex.appblocker.R.string.version_name, "1.2"));
        // Observation is launched in the fragment's own lifecycle scope, so it follows the
        // fragment's lifecycle rather than the view's.
        CctTransportUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, continuation) -> new ObserveViewModelJob(this).observe(continuation), 3);
    }
}

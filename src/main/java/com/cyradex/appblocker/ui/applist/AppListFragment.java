/*
 * Shows the installed apps in a RecyclerView and binds the layout to AppListViewModel. The
 * constructor only sets up three deferred values: the view model, scoped to this fragment's own
 * store through the owner, store and factory providers; the view binding, built by
 * AppListBindingFactory; and the adapter, whose click handler points back at this fragment.
 * onViewCreated reads all three, attaches the adapter and view model to the binding, and then
 * starts ViewCreatedCollector.
 */
package com.cyradex.appblocker.ui.applist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.AppListBinding;
import app.ui.listeners.AppListAdapter;
import app.ui.listeners.BaseAppListFragment;
import app.ui.listeners.ViewCreatedCollector;

import kotlin.jvm.internal.Intrinsics;

import common.CctTransportUtils;

import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.reflect.KProperty;

public final class AppListFragment extends BaseAppListFragment {
    /**
     * One-element array holding the binding property, passed to the binding delegate's getValue as
     * the property being read; filled once in the static block.
     */
    public static final KProperty<Object>[] delegates;

    public final Lazy adapterLazy;
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;
    public final ViewModelLazy viewModelLazy;

    public AppListFragment() {
        super(com.cyradex.appblocker.R.layout.fragment_app_list);
        // The same owner provider feeds both the store and the factory providers, so the view
        // model's store and factory both come from this fragment.
        AppListOwnerProvider ownerProvider = new AppListOwnerProvider(this);
        // The fragment's default creation extras are passed as a method reference, so they are
        // read only when the view model is created.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppListViewModel.class),
            new AppListViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras,
            new AppListFactoryProvider(ownerProvider, this));
        this.bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, AppListBindingFactory.INSTANCE);
        this.adapterLazy = LazyKt.lazy(new AppListAdapterProvider());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppListBinding binding = (AppListBinding) this.bindingDelegate.getValue(this, delegates[0]);
        // Reading the adapter here creates it on first access through adapterLazy; later reads
        // return the same instance.
        binding.rvInstalledApps.setAdapter(getAdapter());
        binding.setViewModel(getViewModel(this));
        // Launched only after the adapter and view model are set on the binding.
        new ViewCreatedCollector(this).launch();
    }

    /**
     * Static accessor that AppClickHandler uses to reach the view model through the fragment it
     * holds.
     */
    public static final AppListViewModel getViewModel(AppListFragment fragment) {
        return fragment.getViewModel();
    }

    private final class AppListAdapterProvider extends Lambda implements Function0 {
        AppListAdapterProvider() {
            super(0);
        }

        @Override
        public AppListAdapter invoke() {
            // Built once by adapterLazy; each click reaches AppClickHandler, which holds this
            // fragment.
            return new AppListAdapter(new AppClickHandler(AppListFragment.this));
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AppListFragment.class, "binding",
        "getBinding()Lcom/cyradex/appblocker/databinding/FragmentAppListBinding;", 0);
        Object reference = Reflection.property1(property);

        // Only the reference from Reflection.property1 is checked for null; the array stores the
        // original property object.
        Objects.requireNonNull(reference);
        KProperty<Object>[] propertyArr = new KProperty[1];
        propertyArr[0] = property;
        delegates = propertyArr;
    }

    // The Kotlin users read the view model, the adapter and the binding as properties.
    public final AppListViewModel getViewModel() {
        return (AppListViewModel) viewModelLazy.getValue();
    }

    public final AppListAdapter getAdapter() {
        return (AppListAdapter) adapterLazy.getValue();
    }

    public final AppListBinding getBinding() {
        return (AppListBinding) this.bindingDelegate.getValue(this, delegates[0]);
    }
}

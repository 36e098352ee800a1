/*
 * Supplies the view-model factory. It calls the owner function, uses that owner's default factory
 * when the owner has one, and otherwise uses the fragment's default factory. A null result is
 * never returned.
 */
package com.cyradex.appblocker.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0<?> ownerProvider;
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Object ownerProducer = ownerProvider.invoke();
        ViewModelProvider.Factory viewModelProviderFactory;
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves the factory
        // null here, and that forces the fallback below.
        if (ownerProducer instanceof HasDefaultViewModelProviderFactory) {
            viewModelProviderFactory = ((HasDefaultViewModelProviderFactory)ownerProducer).getDefaultViewModelProviderFactory();
        } else {
            viewModelProviderFactory = null;
        }
        // Falls back to the fragment's own factory when the owner provides none
        if (viewModelProviderFactory == null) {
            viewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // If the fragment's factory is also null, this throws instead of returning null.
        Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return viewModelProviderFactory;
    }

    public ViewModelFactoryProvider(Function0<?> ownerProvider, Fragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }
}

/*
 * Resolves the view-model store by calling the owner function on every invoke and reading the
 * store from what it returns. The owner must be a ViewModelStoreOwner or the cast fails, and a
 * null store throws.
 */
package com.cyradex.appblocker.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0<?> ownerProvider;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerProvider.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0<?> ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}

/*
 * Returns the ViewModelStore of whatever owner the producer gives. The owner must be a
 * ViewModelStoreOwner or the cast throws ClassCastException.
 */
package com.cyradex.appblocker.ui.applist;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppListViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public AppListViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // Throws rather than handing a null store to the view model lazy.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}

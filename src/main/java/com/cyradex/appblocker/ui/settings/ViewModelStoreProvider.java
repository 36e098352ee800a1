package com.cyradex.appblocker.ui.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import e9.a_2;

import f9.h_2;

import m4.g6_2;

public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final a_2 ownerProvider;

    @Override
    public final Object c() {
        // If the owner is not a ViewModelStoreOwner, the cast throws. The store is read again on
        // every call and is not cached.
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner)ownerProvider.c();
        ViewModelStore viewModelStore = ownerProducer.I();
        g6_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}

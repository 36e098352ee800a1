package com.cyradex.appblocker.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import e9.a_2;

import f9.h_2;

import m4.g6_2;

public final class ViewModelFactoryProvider extends h_2 implements a_2 {
    public final a_2 ownerProvider;
    public final Fragment fragment;

    @Override
    public final Object c() {
        Object ownerProducer = ownerProvider.c();
        ViewModelProvider.Factory viewModelProviderFactory;
        // An owner without a default factory gives null here. With OwnerProvider, the owner and
        // the fallback fragment are the same object.
        if (ownerProducer instanceof HasDefaultViewModelProviderFactory) {
            viewModelProviderFactory = ((HasDefaultViewModelProviderFactory)ownerProducer).f();
        } else {
            viewModelProviderFactory = null;
        }
        // Falls back to the fragment's own factory when the owner provides none
        if (viewModelProviderFactory == null) {
            viewModelProviderFactory = fragment.f();
        }
        // Throws only if both the owner and the fragment yield no factory.
        g6_2.e(viewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return viewModelProviderFactory;
    }

    public ViewModelFactoryProvider(a_2 ownerProvider, Fragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }
}

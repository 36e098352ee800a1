package com.cyradex.appblocker.ui.settings;

import androidx.fragment.app.Fragment;

import e9.a_2;

import f9.h_2;

/**
 * Supplies this fragment as the owner for view model store and factory lookups.
 */
public final class OwnerProvider extends h_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object c() {
        return this.fragment;
    }

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

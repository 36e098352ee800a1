package com.cyradex.appblocker.ui.applist;

import androidx.fragment.app.n_2;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Supplies the fragment itself as the view model owner. The same instance backs both the store
 * provider and the factory provider.
 */
public final class AppListOwnerProvider extends LambdaBase implements Producer {
    public final n_2 fragment;

    public AppListOwnerProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}

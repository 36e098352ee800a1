package com.cyradex.appblocker.ui.home;

import androidx.fragment.app.n_2;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Supplies the fragment itself as the view model owner. One instance feeds both the store provider
 * and the factory provider.
 */
public final class HomeOwnerProvider extends LambdaBase implements Producer {
    public final n_2 fragment;

    public HomeOwnerProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

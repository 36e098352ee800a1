/*
 * Returns the fragment it was given on every call, serving as the owner producer for the home
 * store and factory providers.
 */
package com.cyradex.appblocker.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HomeOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

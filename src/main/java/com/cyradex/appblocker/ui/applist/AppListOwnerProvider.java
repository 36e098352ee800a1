/*
 * Returns the fragment it was given on every call, acting as the owner producer that the app
 * list's store and factory providers call.
 */
package com.cyradex.appblocker.ui.applist;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppListOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public AppListOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}

package com.cyradex.appblocker.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e_2;

public final class ViewBindingDelegateKt$viewBinding$1$2 implements e_2 {
    public final Fragment fragment;

    @Override
    public final void c(LifecycleOwner owner) {
        // Throws if Y is still null at this callback. The message names the two ways to avoid
        // that.
        if (fragment.Y == null) {
            throw new IllegalStateException(("You must either pass in the layout ID into " + fragment.getClass().getSimpleName() + "'s constructor or inflate a view in onCreateView()").toString());
        }
    }

    public ViewBindingDelegateKt$viewBinding$1$2(final Fragment fragment) {
        this.fragment = fragment;
    }
}

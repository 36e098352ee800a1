package com.cyradex.appblocker.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ViewBindingDelegateKt$viewBinding$1$2 implements DefaultLifecycleObserver {
    public final Fragment fragment;

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Throws if the view is still null at start. The message names the two ways to avoid
        // that.
        if (fragment.getView() == null) {
            throw new IllegalStateException(("You must either pass in the layout ID into " + fragment.getClass().getSimpleName() + "'s constructor or inflate a view in onCreateView()").toString());
        }
    }

    public ViewBindingDelegateKt$viewBinding$1$2(final Fragment fragment) {
        this.fragment = fragment;
    }
}

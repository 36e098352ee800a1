/*
 * Releases a delegate's binding when the lifecycle it observes is destroyed. It writes to the
 * delegate's shared binding field, so the next getValue call builds a new binding from the current
 * view.
 */
package com.cyradex.appblocker.util;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingDelegateKt$viewBinding$1$1$1 implements DefaultLifecycleObserver {
    public final ViewBindingDelegateKt$viewBinding$1 delegate;

    // Unregisters the data binding listeners and drops the cached binding
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ViewBinding currentBinding = this.delegate.binding;
        // Plain view bindings skip unbind and are only cleared below.
        if (!(currentBinding instanceof ViewDataBinding)) {
            currentBinding = null;
        }
        ViewDataBinding viewDataBinding = (ViewDataBinding)currentBinding;
        if (viewDataBinding != null) {
            viewDataBinding.unbind();

        }

        this.delegate.binding = null;
    }

    public ViewBindingDelegateKt$viewBinding$1$1$1(final ViewBindingDelegateKt$viewBinding$1 t) {
        delegate = t;
    }
}

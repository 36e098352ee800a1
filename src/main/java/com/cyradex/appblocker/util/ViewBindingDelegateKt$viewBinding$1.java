/*
 * Exposes a fragment's binding as a read-only property that is built on first read and cached in
 * the binding field. getValue checks that a view lifecycle exists and has not been destroyed,
 * builds the binding from the fragment's view through the binder function, and stores it. The
 * constructor registers two observers on the fragment. The destroy observer that takes this
 * delegate clears the same field.
 */
package com.cyradex.appblocker.util;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import bindingsupport.ViewLifecycleOwnerObserver;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingDelegateKt$viewBinding$1 implements ReadOnlyProperty {
    public final Function1 viewBinder;
    public androidx.viewbinding.ViewBinding binding;

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Fragment thisRef1 = (Fragment)thisRef;
        Intrinsics.checkNotNullParameter(thisRef1, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        androidx.viewbinding.ViewBinding binding = this.binding;
        // This work happens only on the first read after the field is null; every later read
        // returns the cached binding.
        if (binding == null) {
            LifecycleOwner lifecycleOwner;
            try {
                // This throws before the view exists. The exception is rethrown with a clearer
                // message.
                lifecycleOwner = thisRef1.getViewLifecycleOwner();
            } catch (IllegalStateException e) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views haven't been created yet.The fragment has not called onCreateView() at this point.".toString());
            }
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "try {\n            thisRe\u2026\"\n            )\n        }");
            // isAtLeast(INITIALIZED) is false only for DESTROYED, so this rejects reads made after
            // the view lifecycle has ended.
            if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.The fragment has already called onDestroyView() at this point.".toString());
            }
            binding = (androidx.viewbinding.ViewBinding)viewBinder.invoke(thisRef1.requireView());
            // Data bindings get the view lifecycle owner, so the LiveData they observe follows the
            // view's lifecycle rather than the fragment's.
            if (binding instanceof ViewDataBinding) {
                ((ViewDataBinding)binding).setLifecycleOwner(lifecycleOwner);
            }

            this.binding = binding;
        }

        return binding;
    }

    public ViewBindingDelegateKt$viewBinding$1(final Fragment $receiver, final Function1 viewBinder) {
        this.viewBinder = viewBinder;
        // The view-lifecycle observer is tied to the fragment's own lifecycle. The start observer
        // throws if the fragment reaches start with no view.
        $receiver.getViewLifecycleOwnerLiveData().observe($receiver, new ViewLifecycleOwnerObserver(this));
        $receiver.getLifecycle().addObserver(new ViewBindingDelegateKt$viewBinding$1$2($receiver));
    }
}

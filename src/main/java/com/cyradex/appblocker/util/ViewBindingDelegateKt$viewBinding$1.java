package com.cyradex.appblocker.util;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import bindingsupport.ViewLifecycleOwnerObserver;

import e9.l_2;

import h9.a_2;

import l9.g_2;

import m4.g6_2;

/**
 * Holds one binding per view lifecycle. The destroy observer clears it so the next view gets a
 * fresh binding.
 */
public final class ViewBindingDelegateKt$viewBinding$1 implements a_2 {
    public final l_2 viewBinder;
    public t1.a_2 binding;

    @Override
    public final Object a(Object thisRef, g_2 property) {
        Fragment thisRef1 = (Fragment)thisRef;
        g6_2.f(thisRef1, "thisRef");
        g6_2.f(property, "property");
        t1.a_2 binding = this.binding;
        if (binding == null) {
            LifecycleOwner lifecycleOwner;
            try {
                // v() throws before the view exists. The exception is rethrown with a clearer
                // message.
                lifecycleOwner = thisRef1.v();
            } catch (IllegalStateException e) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views haven't been created yet.The fragment has not called onCreateView() at this point.".toString());
            }
            g6_2.e(lifecycleOwner, "try {\n            thisRe\u2026\"\n            )\n        }");
            FragmentViewLifecycleOwner lifecycle = (FragmentViewLifecycleOwner)lifecycleOwner;
            lifecycle.b();
            // A view lifecycle below INITIALIZED means the view is destroyed, and binding it would
            // leak or crash.
            if (!lifecycle.w.c.d(Lifecycle.State.INITIALIZED)) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.The fragment has already called onDestroyView() at this point.".toString());
            }
            binding = (t1.a_2)viewBinder.o(thisRef1.a0());
            // The lifecycle owner lets bound expressions observe data only while the view is
            // alive.
            if (binding instanceof ViewDataBinding) {
                ((ViewDataBinding)binding).s(lifecycleOwner);
            }

            this.binding = binding;
        }

        return binding;
    }

    public ViewBindingDelegateKt$viewBinding$1(final Fragment $receiver, final l_2 viewBinder) {
        this.viewBinder = viewBinder;
        $receiver.i0.d($receiver, new ViewLifecycleOwnerObserver(this));
        $receiver.g0.a(new ViewBindingDelegateKt$viewBinding$1$2($receiver));
    }
}

/*
 * Creates the binding delegate for a fragment. It throws on a null fragment and then returns a new
 * delegate, which registers its lifecycle observers at once.
 */
package com.cyradex.appblocker.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingDelegateKt {
    public static final <T extends androidx.viewbinding.ViewBinding> ReadOnlyProperty<Fragment, T> viewBinding(Fragment $this$viewBinding, Function1<? super View, ? extends T> viewBinder) {
        Intrinsics.checkNotNullParameter($this$viewBinding, "<this>");
        return new com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1($this$viewBinding, viewBinder);
    }
}

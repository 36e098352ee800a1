package com.cyradex.appblocker.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import e9.l_2;

import h9.a_2;

import m4.g6_2;

public final class ViewBindingDelegateKt {
    /**
     * The observers are registered once the delegate is built, so create it while constructing the
     * fragment.
     */
    public static final <T extends t1.a_2> a_2<Fragment, T> viewBinding(Fragment $this$viewBinding, l_2<? super View, ? extends T> viewBinder) {
        g6_2.f($this$viewBinding, "<this>");
        return new com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1($this$viewBinding, viewBinder);
    }
}

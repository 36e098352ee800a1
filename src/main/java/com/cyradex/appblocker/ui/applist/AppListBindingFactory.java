/*
 * Turns an already inflated app list view into its AppListBinding. It is exposed as one shared
 * Kotlin function reference so the fragment's view-binding delegate can call it.
 */
package com.cyradex.appblocker.ui.applist;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.AppListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppListBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final AppListBindingFactory INSTANCE = new AppListBindingFactory();

    public AppListBindingFactory() {
        // Describes the reference as the one-argument bind function of AppListBinding, taking a
        // View.
        super(1, AppListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentAppListBinding;", 0);
    }

    @Override
    public Object invoke(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        // DataBindingUtil.bind attaches a binding to the existing view rather than inflating a new
        // one.
        return (AppListBinding) DataBindingUtil.bind(view);
    }
}

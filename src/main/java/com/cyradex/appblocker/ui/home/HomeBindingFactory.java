/*
 * Turns an already inflated home view into its HomeBindingBase. It is exposed as one shared Kotlin
 * function reference so the home fragment's view-binding delegate can call it.
 */
package com.cyradex.appblocker.ui.home;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.HomeBindingBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final HomeBindingFactory INSTANCE = new HomeBindingFactory();

    public HomeBindingFactory() {
        // Describes the reference as the one-argument bind function of HomeBindingBase, taking a
        // View.
        super(1, HomeBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public Object invoke(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        // DataBindingUtil.bind attaches a binding to the existing view instead of inflating a new
        // one.
        return (HomeBindingBase) DataBindingUtil.bind(view);
    }
}

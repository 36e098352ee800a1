/*
 * Adapts the generated binding's static bind call to a one-argument function. invoke casts its
 * argument to a View, throws on null, and returns the binding built for that view. The single
 * shared BINDER instance is what the settings fragment hands to the view-binding delegate.
 */
package com.cyradex.appblocker.ui.settings;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SettingsBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsBinder extends FunctionReferenceImpl implements Function1 {
    public static final SettingsBinder BINDER = new SettingsBinder();

    public SettingsBinder() {
        super(1, SettingsBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = SettingsBindingBase.NO_FLAGS;
        return SettingsBindingBase.bind(view);
    }
}

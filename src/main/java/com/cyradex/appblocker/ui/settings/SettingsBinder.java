package com.cyradex.appblocker.ui.settings;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SettingsBindingBase;

import e9.l_2;

import f9.g_2;

import m4.g6_2;

/**
 * The binder given to the view binding delegate. It binds the fragment's existing root view and
 * inflates nothing.
 */
public final class SettingsBinder extends g_2 implements l_2 {
    public static final SettingsBinder BINDER = new SettingsBinder();

    public SettingsBinder() {
        super(1, SettingsBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentSettingsBinding;");
    }

    @Override
    public final Object o(Object p0) {
        View view = (View) p0;
        g6_2.f(view, "p0");
        int i = SettingsBindingBase.NO_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
        // The view passed in must be the root inflated from fragment_settings, or the binding
        // cannot match it.
        return (SettingsBindingBase) ViewDataBinding.d(null, view, com.cyradex.appblocker.R.layout.fragment_settings);
    }
}

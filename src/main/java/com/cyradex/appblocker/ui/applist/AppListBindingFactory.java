package com.cyradex.appblocker.ui.applist;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.databinding.AppListBinding;

import checks.NullChecks;

import functions.UnaryFunction;

import runtime.FunctionReferenceBase;

/**
 * Binds an already inflated view. The layout id must stay the same fragment_app_list layout that
 * AppListFragment inflates.
 */
public final class AppListBindingFactory extends FunctionReferenceBase implements UnaryFunction {
    public static final AppListBindingFactory INSTANCE = new AppListBindingFactory();

    public AppListBindingFactory() {
        super(1, AppListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentAppListBinding;");
    }

    @Override
    public Object invoke(Object input) {
        View view = (View) input;
        // A null view fails here, before any binding work starts.
        NullChecks.checkParameter(view, "p0");
        // Reads static state so the binding classes are initialised before binding.
        int initMarker = AppListBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = f_2.a;
        return (AppListBinding) ViewDataBinding.d(null, view, com.cyradex.appblocker.R.layout.fragment_app_list);
    }
}

package com.cyradex.appblocker.ui.home;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.databinding.HomeBindingBase;

import checks.NullChecks;

import functions.UnaryFunction;

import runtime.FunctionReferenceBase;

/**
 * Binds an already inflated view. The layout id must stay the same fragment_home layout that
 * HomeFragment passes to its superclass.
 */
public final class HomeBindingFactory extends FunctionReferenceBase implements UnaryFunction {
    public static final HomeBindingFactory INSTANCE = new HomeBindingFactory();

    public HomeBindingFactory() {
        super(1, HomeBindingBase.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentHomeBinding;");
    }

    @Override
    public Object invoke(Object input) {
        View view = (View) input;
        // A null view fails here, before any binding work starts.
        NullChecks.checkParameter(view, "p0");
        // Reads static state so the binding classes are initialised before binding.
        int initMarker = HomeBindingBase.INIT_MARKER;
        DataBinderMapperImpl mapper = f_2.a;
        return (HomeBindingBase) ViewDataBinding.d(null, view, com.cyradex.appblocker.R.layout.fragment_home);
    }
}

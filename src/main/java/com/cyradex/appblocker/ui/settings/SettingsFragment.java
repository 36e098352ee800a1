package com.cyradex.appblocker.ui.settings;

import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SettingsBindingBase;

import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import text.i_2;

import f9.k_2;
import f9.q_2;

import java.util.Objects;

import l9.g_2;

import m4.g6_2;

import settingsui.BaseSettingsFragment;
import app.settings.coroutines.ObserveViewModelJob;

public final class SettingsFragment extends BaseSettingsFragment {
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;

    static {
        k_2 bindingProperty = new k_2(SettingsFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/FragmentSettingsBinding;", 0);
        Objects.requireNonNull(q_2.a);
        // Index 0 must stay the binding property, since R reads properties[0] for every binding
        // lookup.
        properties = new g_2[]{bindingProperty};
    }

    public SettingsFragment() {
        super(com.cyradex.appblocker.R.layout.fragment_settings);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The view model is resolved only on viewModel.a(), and both its store and its factory
        // come from this fragment through ownerProvider.
        this.viewModel = (ViewModelLazy) o0_2.b(this, q_2.a(SettingsViewModel.class), new ViewModelStoreProvider(ownerProvider), new ViewModelFactoryProvider(ownerProvider, this));
        this.bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, SettingsBinder.BINDER);
    }

    public static final g_2<Object>[] properties;

    @Override
    public final void R(View view) {
        g6_2.f(view, "view");
        ((SettingsBindingBase)bindingDelegate.a(this, properties[0])).setViewModel((SettingsViewModel)viewModel.a());
        ((SettingsBindingBase)bindingDelegate.a(this, properties[0])).versionTv.setText(t().getString(com.cyradex.appblocker.R.string.version_name, "1.2"));
        c6.a_2.j(i_2.e(this), null, new ObserveViewModelJob(this, null), 3);
    }
}

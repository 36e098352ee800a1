package app.ui.accessibility;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.h0_2;

import app.databinding.HomeBinding;

import com.cyradex.appblocker.ui.home.HomeViewModel;
import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import functions.Producer;

import java.util.Objects;

import measurement.NullChecks;

import reflection.DelegatedProperty;

import runtime.LambdaBase;
import runtime.PropertyRef;
import runtime.ReflectionSupport;

import text.Bundles;
import text.LifecycleScopes;

import tuples.ValuePair;

/**
 * Accessibility permission dialog sharing the HomeViewModel of the owner returned by Z().
 */
public final class GrantPermissionDialogFragment extends HiltDialogFragment {
    public static final DelegatedProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public final h0_2 viewModelLazy;
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;

    static {
        DelegatedProperty[] properties = new DelegatedProperty[1];
        // Describes the binding property for the view binding delegate, which reads it from index
        // 0.
        PropertyRef bindingProperty = new PropertyRef(GrantPermissionDialogFragment.class, "binding",
                "getBinding()Lcom/cyradex/appblocker/databinding/DialogFragmentGrantPermissionAccessibilityBinding;", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Companion object for [GrantPermissionDialogFragment]
     */
    public static final class Companion {
        public final GrantPermissionDialogFragment newInstance(String str) {
            GrantPermissionDialogFragment grantPermissionDialogFragment = new GrantPermissionDialogFragment();
            // The previous destination is stored in the arguments bundle so it is kept across
            // fragment recreation.
            grantPermissionDialogFragment.d0(Bundles.bundleOf(new ValuePair<>("previous_destination", str)));
            return grantPermissionDialogFragment;
        }
    }

    public GrantPermissionDialogFragment() {
        // Supplies the owner whose view model store and factory back the view model.
        final class OwnerProducer extends LambdaBase implements Producer {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object produce() {
                // Z() supplies the owner, so the store and the fallback factory both come from
                // that owner.
                return GrantPermissionDialogFragment.this.Z();
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // The view model is created lazily on first a() call, not here, because the owner may not
        // be available during construction.
        viewModelLazy = (h0_2) o0_2.b(this, ReflectionSupport.classOf(HomeViewModel.class),
                new GrantPermissionDialogFragment$StoreProducer(ownerProducer),
                new GrantPermissionDialogFragment$FactoryProducer(ownerProducer, this));
        bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this,
                GrantPermissionDialogFragment$BindFunction.INSTANCE);
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        // Called right after the base setup and before the window background is changed.
        m0();
        Dialog dialog = this.z0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background lets the layout draw its own shape instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void R(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // The binding is only valid between view creation and destruction, so it is read here
        // rather than cached.
        HomeBinding viewBinding = (HomeBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
        viewBinding.setViewModel((HomeViewModel) viewModelLazy.a());
        // The view lifecycle owner is passed so bound live data stops updating once the view is
        // destroyed.
        viewBinding.s(v());
        // The coroutine is started in this fragment's lifecycle scope.
        LifecycleScopes.scopeOf(this).g(new HomeStateObserverCoroutine(this, null));
    }
}

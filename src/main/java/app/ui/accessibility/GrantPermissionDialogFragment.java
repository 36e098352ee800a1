/*
 * Dialog fragment that shares a HomeViewModel through its parent fragment and binds it to its
 * layout. The constructor sets up a lazy view model, using an owner producer that returns the
 * parent fragment, and a binding delegate built from the shared bind function. onViewCreated then
 * gives the binding the view model and the view's lifecycle, and starts home-state observation
 * while the fragment is started. Its only argument is the previous destination, set by
 * newInstance.
 */
package app.ui.accessibility;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.HomeBinding;

import com.cyradex.appblocker.ui.home.HomeFactoryProvider;
import com.cyradex.appblocker.ui.home.HomeViewModel;
import com.cyradex.appblocker.ui.home.HomeViewModelStoreProvider;
import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Pair;

public final class GrantPermissionDialogFragment extends HiltDialogFragment {
    /**
     * Holds the binding property reference that onViewCreated passes to the delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    public final ViewModelLazy viewModelLazy;
    public final ViewBindingDelegateKt$viewBinding$1 bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        // Index 0 of the array is the only delegated property, the binding.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(GrantPermissionDialogFragment.class, "binding",
                "getBinding()Lcom/cyradex/appblocker/databinding/DialogFragmentGrantPermissionAccessibilityBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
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
            // Stored under "previous_destination"; anything reading the argument must use this
            // exact key.
            grantPermissionDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("previous_destination", str)));
            return grantPermissionDialogFragment;
        }
    }

    /**
     * The companion's factory as a static, as Kotlin's @JvmStatic gives it, so that Kotlin callers
     * (Home, onboarding) can write GrantPermissionDialogFragment.newInstance(previousDestination).
     */
    public static GrantPermissionDialogFragment newInstance(String previousDestination) {
        return Companion.newInstance(previousDestination);
    }

    public GrantPermissionDialogFragment() {
        // Supplies the owner whose view model store and factory back the view model.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws IllegalStateException when this fragment is not
                // nested in another fragment, so this dialog must be shown as a child fragment.
                return GrantPermissionDialogFragment.this.requireParentFragment();
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // The lazy only resolves the owner, store and factory when getValue is first called, not
        // here in the constructor.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new HomeViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras,
                new HomeFactoryProvider(ownerProducer, this));
        bindingDelegate = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this,
                GrantPermissionDialogFragment$BindFunction.INSTANCE);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // requireDialog throws IllegalStateException when there is no dialog, so the null checks
        // below only guard the window.
        requireDialog();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour value 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeBinding viewBinding = (HomeBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
        // The first getValue creates or fetches the view model, and resolves the parent fragment
        // at that point.
        viewBinding.setViewModel((HomeViewModel) viewModelLazy.getValue());
        // Using the view's lifecycle lets the binding stop observing when the view is destroyed,
        // even if the fragment lives on.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        // launchWhenStarted runs the block only while the lifecycle is at least STARTED,
        // suspending it otherwise.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> HomeStateObserverCoroutineKt.observeHomeState(this, continuation));
    }
}

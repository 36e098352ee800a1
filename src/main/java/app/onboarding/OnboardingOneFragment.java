/*
 * First onboarding screen. It uses the OnboardingViewModel held by its parent fragment and, once
 * the view is created, gives that view model to the screen's layout binding. The view model and
 * the binding are resolved lazily, and the binding is read through a delegate keyed by the
 * property stored in delegatedProperties.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;
import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import java.util.Objects;

import app.databinding.OnboardingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OnboardingOneFragment extends HiltOnboardingOneFragment {
    /**
     * Element 0 is the binding property's KProperty, passed to the delegate's getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegateKt$viewBinding$1 bindingProperty;

    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(OnboardingOneFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/FragmentOnboardingOneBinding;", 0);
        Reflection.property1(bindingReference);
        propertyArray[0] = bindingReference;
        delegatedProperties = propertyArray;
    }


    public OnboardingOneFragment() {
        final class ViewModelOwnerProvider extends Lambda<Object> implements Function0<Object> {
            public ViewModelOwnerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Throws IllegalStateException if this fragment is not hosted inside a parent
                // fragment.
                return OnboardingOneFragment.this.requireParentFragment();
            }
        }
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider();
        // Taking the store and the default factory from the parent fragment makes this screen
        // share the parent's OnboardingViewModel with the other child screens. Creation extras
        // come from this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new OnboardingOneViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, new OnboardingOneViewModelFactoryProvider(ownerProvider, this));
        // OnboardingOneBindFunction builds the binding from the view the first time the delegate
        // needs it.
        this.bindingProperty = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, OnboardingOneBindFunction.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after the view exists, so the binding delegate has a view to bind.
        Intrinsics.checkNotNullParameter(view, "view");
        ((OnboardingBinding) this.bindingProperty.getValue(this, delegatedProperties[0])).setViewModel((OnboardingViewModel) this.viewModel.getValue());
    }
}

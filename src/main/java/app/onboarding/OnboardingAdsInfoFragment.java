/*
 * Ads-info onboarding screen. It shares OnboardingViewModel with its parent fragment, gives that
 * view model to the layout binding once the view exists, and sends checkbox changes to
 * AdsInfoSwitchListener. The view model and the binding are both lazy, and the binding is fetched
 * through a delegate keyed by the KProperty in delegatedProperties.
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

import app.databinding.OptInBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class OnboardingAdsInfoFragment extends HiltOnboardingAdsInfoFragment {
    /**
     * Index 0 holds the binding property's KProperty, which the binding delegate's getValue takes
     * as its property argument.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegateKt$viewBinding$1 bindingProperty;

    static {
        KProperty[] propertyArray = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(OnboardingAdsInfoFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/FragmentOnboardingAdsInfoBinding;", 0);
        Reflection.property1(bindingReference);
        propertyArray[0] = bindingReference;
        delegatedProperties = propertyArray;
    }

    public OnboardingAdsInfoFragment() {
        final class ViewModelOwnerProvider extends Lambda<Object> implements Function0<Object> {
            public ViewModelOwnerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireParentFragment throws IllegalStateException when this fragment has no
                // parent fragment, so the lazy view model can only be resolved while the fragment
                // is nested in one.
                return OnboardingAdsInfoFragment.this.requireParentFragment();
            }
        }
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider();
        // Store and factory both come from the parent fragment, so screens that use the parent's
        // store share one OnboardingViewModel instance. Creation extras still come from this
        // fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new AdsInfoViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, new AdsInfoViewModelFactoryProvider(ownerProvider, this));
        // The binding is created from the fragment's view by AdsInfoBindFunction when the delegate
        // first needs it.
        this.bindingProperty = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, AdsInfoBindFunction.INSTANCE);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model is set on the binding before the checkbox listener is attached, and both
        // steps read the binding through the same delegate and property.
        KProperty<Object>[] bindingProperties = delegatedProperties;
        ((OptInBinding) this.bindingProperty.getValue(this, bindingProperties[0])).setViewModel((OnboardingViewModel) this.viewModel.getValue());
        ((OptInBinding) this.bindingProperty.getValue(this, bindingProperties[0])).optInCheckBox.setOnCheckedChangeListener(new AdsInfoSwitchListener(this));
    }
}

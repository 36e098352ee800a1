package app.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;
import com.cyradex.appblocker.util.ViewBindingDelegateKt;
import com.cyradex.appblocker.util.ViewBindingDelegateKt$viewBinding$1;

import java.util.Objects;

import app.databinding.OnboardingBinding;
import core.CommonUtils;
import functions.NullaryFunction;
import properties.PropertyInfo;
import runtime.ClassRegistry;
import runtime.LambdaBase;
import runtime.PropertyRef;

/**
 * First onboarding page. It only binds the shared OnboardingViewModel to its layout.
 */
public final class OnboardingOneFragment extends HiltOnboardingOneFragment {
    public static final PropertyInfo<Object>[] delegatedProperties;
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegateKt$viewBinding$1 bindingProperty;

    static {
        // A single entry for the binding property. Index 0 must stay in step with the lookup in R.
        PropertyInfo[] propertyArray = new PropertyInfo[1];
        PropertyRef bindingReference = new PropertyRef(OnboardingOneFragment.class, "binding", "getBinding()Lcom/cyradex/appblocker/databinding/FragmentOnboardingOneBinding;", 0);
        Objects.requireNonNull(ClassRegistry.factory);
        propertyArray[0] = bindingReference;
        delegatedProperties = propertyArray;
    }


    public OnboardingOneFragment() {
        final class ViewModelOwnerProvider extends LambdaBase implements NullaryFunction {
            public ViewModelOwnerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OnboardingOneFragment.this.Z();
            }
        }
        // The store provider and the factory provider share one owner producer, so both resolve
        // against the same owner.
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider();
        // Lazy: the view model is created on the first getValue, not in this constructor.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, ClassRegistry.classOf(OnboardingViewModel.class), new OnboardingOneViewModelStoreProvider(ownerProvider), new OnboardingOneViewModelFactoryProvider(ownerProvider, this));
        // Views are bound through OnboardingOneBindFunction when the binding is first read.
        this.bindingProperty = (ViewBindingDelegateKt$viewBinding$1) ViewBindingDelegateKt.viewBinding(this, OnboardingOneBindFunction.INSTANCE);
    }

    @Override
    public final void R(View view) {
        // Reading the binding or the view model throws if either cannot be resolved at this point.
        CommonUtils.checkParameterNotNull(view, "view");
        ((OnboardingBinding) this.bindingProperty.getValue(this, delegatedProperties[0])).setViewModel((OnboardingViewModel) this.viewModel.getValue());
    }
}

/*
 * Abstract binding for an onboarding layout: it exposes one button and the onboarding view model.
 * Its bind method casts whatever binding the framework resolves for the view by layout id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final MaterialButton button;

    @Nullable
    public OnboardingViewModel viewModel;

    public abstract void setViewModel(@Nullable OnboardingViewModel vm);

    public OnboardingBindingBase(Object _bindingComponent, View _root, MaterialButton button) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    /**
     * Binds an inflated fragment_onboarding_two_variant through the app's binder mapper.
     */
    public static OnboardingBindingBase bind(View view) {
        return (OnboardingBindingBase) bind(null, view, R.layout.fragment_onboarding_two_variant);
    }
}

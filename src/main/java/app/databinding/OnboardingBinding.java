/*
 * Abstract binding for the first onboarding page, holding the continue button and the view model
 * that subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding
{
    public final MaterialButton continueButton;
    public OnboardingViewModel viewModel;
    public static final int NO_FLAGS = 0;

    public OnboardingBinding(final Object o, final View view, final MaterialButton continueButton)
    {
        // The trailing 0 is the number of observable local fields, and this layout observes none.
        super(o, view, 0);
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(final OnboardingViewModel viewModel);

    /**
     * Binds an inflated fragment_onboarding_one through the app's binder mapper.
     */
    public static OnboardingBinding bind(View view) {
        return (OnboardingBinding) bind(null, view, R.layout.fragment_onboarding_one);
    }
}

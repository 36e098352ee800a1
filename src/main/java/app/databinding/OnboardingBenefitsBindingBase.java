package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the four-benefit onboarding page (fragment_onboarding_two), holding its back and
 * next buttons.
 */
public abstract class OnboardingBenefitsBindingBase extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton nextButton;

    /**
     * Subclasses pass in the inflated buttons, and the base only stores them.
     */
    public OnboardingBenefitsBindingBase(Object bindingComponent, View root, MaterialButton backButton, MaterialButton nextButton) {
        // One local field: the page-index live data the impl observes in slot 0.
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }
}

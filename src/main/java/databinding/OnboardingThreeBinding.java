/*
 * Abstract binding of the accessibility onboarding page. It exposes the start, skip and privacy
 * policy buttons and the view model their clicks use. bind casts whatever the binder mapper
 * returns for fragment_onboarding_three.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

/**
 * Base binding of the accessibility page: its start, skip and privacy policy buttons.
 */
public abstract class OnboardingThreeBinding extends ViewDataBinding {
    public final MaterialButton startButton;
    public final MaterialButton skipButton;
    public final MaterialButton privacyPolicyButton;
    /**
     * Written by the subclass's setViewModel. The click handler reads it at click time and does
     * nothing while it is null.
     */
    public OnboardingViewModel viewModel;

    public OnboardingThreeBinding(Object bindingComponent, View root, MaterialButton startButton, MaterialButton skipButton, MaterialButton privacyPolicyButton) {
        super(bindingComponent, root, 0);
        this.startButton = startButton;
        this.skipButton = skipButton;
        this.privacyPolicyButton = privacyPolicyButton;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    /**
     * Binds an inflated fragment_onboarding_three through the app's binder mapper.
     */
    public static OnboardingThreeBinding bind(View view) {
        return (OnboardingThreeBinding) bind(null, view, R.layout.fragment_onboarding_three);
    }
}

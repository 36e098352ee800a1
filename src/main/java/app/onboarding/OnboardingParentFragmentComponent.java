package app.onboarding;

/**
 * Injection entry point for OnboardingParentFragment; called once per instance from onAttach. The three onboarding
 * fragments that share this method name are served by the one fragment component.
 */
public interface OnboardingParentFragmentComponent {

    /**
     * Has no parameter, so no fragment fields are set by it.
     */
    void injectFragment();
}

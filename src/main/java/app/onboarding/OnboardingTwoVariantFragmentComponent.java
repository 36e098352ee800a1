package app.onboarding;

/**
 * Injection entry point for OnboardingTwoVariantFragment; called once per instance from onAttach. The three onboarding
 * fragments that share this method name are served by the one fragment component.
 */
public interface OnboardingTwoVariantFragmentComponent {

    void injectFragment();
}

package app.onboarding;

/**
 * Injection entry point for OnboardingFragmentThree; called once per instance from onAttach. The three onboarding
 * fragments that share this method name are served by the one fragment component.
 */
public interface OnboardingThreeFragmentComponent {

    void injectFragment();
}

/*
 * Injection hook that the Hilt base calls once, when screen one first attaches.
 */
package app.onboarding;

public interface OnboardingOneFragmentComponent {

    void injectOnboardingOneFragment();
}

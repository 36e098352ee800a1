/*
 * Logs the choice, then emits Skip, which the parent collector handles by opening the policy link.
 */
package app.onboarding

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel

 suspend fun readPrivacyPolicy( model: OnboardingViewModel) {
    model.router.log("Onboarding - Read Privacy Policy")
    model.events.emit(OnboardingViewModel.UiEvent.Skip)
}

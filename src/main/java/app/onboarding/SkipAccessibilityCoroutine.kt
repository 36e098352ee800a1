/*
 * Clears onboarding data, then logs and emits Back, which the parent collector turns into
 * navigation home.
 */
package app.onboarding

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel

 suspend fun skipAccessibility(model: OnboardingViewModel) {
    model.dataStore.clearOnboarding()
    model.router.log("Skip accessibility")

    model.events.emit(OnboardingViewModel.UiEvent.Back)
}

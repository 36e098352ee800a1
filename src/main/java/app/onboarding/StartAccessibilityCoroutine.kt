/*
 * Clears onboarding data, logs, then emits Next, which makes the parent collector show the
 * permission dialog.
 */
package app.onboarding

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel

 suspend fun startAccessibility(model: OnboardingViewModel) {
    model.dataStore.clearOnboarding()
    model.router.log("Start accessibility")
    model.events.emit(OnboardingViewModel.UiEvent.Next)
}

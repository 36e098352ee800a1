/*
 * Receives view-model events for the third onboarding fragment but takes no action on any of them,
 * because Back, Next and every other event reach empty branches.
 */
package app.onboarding

import com.cyradex.appblocker.ui.onboarding.OnboardingFragmentThree
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel
import kotlinx.coroutines.flow.FlowCollector

class OnboardingThreeStateCollector(private val OnboardingThree: OnboardingFragmentThree) :
    FlowCollector<OnboardingViewModel.UiEvent> {
    override suspend fun emit(value: OnboardingViewModel.UiEvent) {
        when (value) {
            OnboardingViewModel.UiEvent.Back -> { }
            OnboardingViewModel.UiEvent.Next -> { }
            else -> {}
        }
    }
}

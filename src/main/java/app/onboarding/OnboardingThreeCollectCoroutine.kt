/*
 * Collects the third onboarding fragment's view-model events while its lifecycle is at least
 * STARTED, and passes each one to OnboardingThreeStateCollector.
 */
package app.onboarding

import androidx.lifecycle.flowWithLifecycle
import com.cyradex.appblocker.ui.onboarding.OnboardingFragmentThree

 suspend fun collectOnboardingThree(OnboardingThree: OnboardingFragmentThree) {
    OnboardingThree.viewModel.eventFlow.flowWithLifecycle(
        lifecycle = OnboardingThree.lifecycle
    ).collect(OnboardingThreeStateCollector(OnboardingThree))
}

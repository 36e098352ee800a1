/*
 * Collects the parent fragment's view-model events only while its lifecycle is at least STARTED,
 * and hands each one to OnboardingParentStateCollector.
 */
package app.onboarding

import androidx.lifecycle.flowWithLifecycle
import com.cyradex.appblocker.ui.onboarding.OnboardingParentFragment

 suspend fun collectOnboardingParent(onboardingParent:OnboardingParentFragment) {
    onboardingParent.viewModel.eventFlow.flowWithLifecycle(
        lifecycle = onboardingParent.lifecycle
    ).collect(OnboardingParentStateCollector(onboardingParent))
}

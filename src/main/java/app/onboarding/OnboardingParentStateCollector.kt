/*
 * Turns each onboarding UI event into an action on the fragment: moving the pager, showing a
 * snackbar, showing the accessibility permission dialog, navigating home, or opening the
 * privacy-policy link in a viewer.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.cyradex.appblocker.R
import app.ui.accessibility.GrantPermissionDialogFragment
import com.cyradex.appblocker.ui.onboarding.OnboardingParentFragment
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel
import kotlinx.coroutines.flow.FlowCollector

class OnboardingParentStateCollector(private val onboardingParent: OnboardingParentFragment) :
    FlowCollector<OnboardingViewModel.UiEvent> {
    override suspend fun emit(value: OnboardingViewModel.UiEvent) {
        when (value) {
            is OnboardingViewModel.UiEvent.ContinueJourney -> {
                // Jumps the pager straight to the position the event carries.
                onboardingParent.binding.pager.setCurrentItem(value.position)
            }

            // Finish, like any unlisted event, has no effect here.
            OnboardingViewModel.UiEvent.Finish -> {}
            OnboardingViewModel.UiEvent.Start -> {

                // Start only shows a short snackbar with fixed text on the coordinator and changes
                // no state.
                Snackbar.make(
                    onboardingParent.binding.coordinator,
                    "Already bought",
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }

            OnboardingViewModel.UiEvent.Back -> {
                // The bundle is empty, so the home destination receives no arguments.
                val bundle = Bundle()
                onboardingParent.findNavController().navigate(R.id.navigateToHomeFragment, bundle)
            }

            OnboardingViewModel.UiEvent.Next -> {
                // The dialog is attached to the child fragment manager under the tag
                // "AccessibilityDialog".
                GrantPermissionDialogFragment.newInstance("onboarding").show(
                    onboardingParent.childFragmentManager,
                    "AccessibilityDialog"
                )
            }

            OnboardingViewModel.UiEvent.Skip -> {
                // Skip opens the privacy_policy_link resource through ACTION_VIEW, and
                // readPrivacyPolicy is the function that emits it.
                val demoIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(onboardingParent.getString(R.string.privacy_policy_link))
                }
                onboardingParent.startActivity(demoIntent)
            }

            else -> {}
        }
    }
}

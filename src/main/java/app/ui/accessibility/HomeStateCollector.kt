/*
 * Reacts to home view-model events inside the permission dialog by dismissing it, sending the user
 * to the system accessibility settings with a reminder toast, or opening the privacy-policy link.
 */
package app.ui.accessibility

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeStateCollector(private val homeState: GrantPermissionDialogFragment) :
    FlowCollector<HomeViewModel.UiEvent> {
    override suspend fun emit(value: HomeViewModel.UiEvent) {
        when (value) {
            HomeViewModel.UiEvent.Dismiss -> {
                homeState.dismiss()
            }

            HomeViewModel.UiEvent.ShowDetails -> {
                // The context is read once, before dismiss(), because requireContext throws when
                // the fragment is not attached.
                val ctx = homeState.requireContext()
                val demoIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                ctx.startActivity(demoIntent)
                Toast.makeText(
                    ctx,
                    ctx.resources.getString(R.string.toast_enable_accessibility),
                    Toast.LENGTH_SHORT
                ).show()
                homeState.dismiss()
            }

            HomeViewModel.UiEvent.ShowAbout -> {
                val demoIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(homeState.getString(R.string.privacy_policy_link))
                }
                // Unlike ShowDetails, ShowAbout leaves the dialog open.
                homeState.startActivity(demoIntent)
            }

            else -> {}
        }
    }
}

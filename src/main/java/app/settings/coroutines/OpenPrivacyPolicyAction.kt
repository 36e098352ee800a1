/*
 * Logs a privacy-policy analytics entry, then emits SettingsEvent.OpenPrivacyPolicy on the view
 * model's eventFlow.
 */
package app.settings.coroutines

import com.cyradex.appblocker.ui.settings.SettingsViewModel

class OpenPrivacyPolicyAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.analytics.log("Settings - Read privacy policy")
        viewModel.eventFlow.emit(SettingsEvent.OpenPrivacyPolicy)
    }
}

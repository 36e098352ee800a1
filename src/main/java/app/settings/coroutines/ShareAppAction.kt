/*
 * Logs a "Share app" analytics entry, then emits SettingsEvent.ShareApp on the view model's
 * eventFlow.
 */
package app.settings.coroutines

import com.cyradex.appblocker.ui.settings.SettingsViewModel

class ShareAppAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.analytics.log("Share app")
        viewModel.eventFlow.emit(SettingsEvent.ShareApp)
    }
}

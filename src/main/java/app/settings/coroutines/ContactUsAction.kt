/*
 * Logs an analytics entry, then emits SettingsEvent.ContactUs on the view model's eventFlow for
 * the screen.
 */
package app.settings.coroutines

import com.cyradex.appblocker.ui.settings.SettingsViewModel

class ContactUsAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.analytics.log("Report issue")
        viewModel.eventFlow.emit(SettingsEvent.ContactUs)
    }

}

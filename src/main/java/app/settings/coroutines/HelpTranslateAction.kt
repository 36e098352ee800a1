/*
 * Logs an analytics entry, then emits SettingsEvent.HelpTranslate on the view model's eventFlow
 * for handling elsewhere.
 */
package app.settings.coroutines

import com.cyradex.appblocker.ui.settings.SettingsViewModel

class HelpTranslateAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.analytics.log("Help translations")
        viewModel.eventFlow.emit(SettingsEvent.HelpTranslate)
    }
}

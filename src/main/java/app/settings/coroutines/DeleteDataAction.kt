/*
 * Logs a "Delete data" analytics entry, then emits SettingsEvent.DeleteData on the view model's
 * eventFlow.
 */
package app.settings.coroutines

import com.cyradex.appblocker.ui.settings.SettingsViewModel

class DeleteDataAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.analytics.log("Delete data")
        viewModel.eventFlow.emit(SettingsEvent.DeleteData)
    }
}

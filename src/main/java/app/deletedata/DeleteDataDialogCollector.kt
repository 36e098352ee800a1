/*
 * Takes events from the channel in the dialog's view model and passes each one to a
 * DeleteDataEventCollector built for the same dialog.
 */
package app.deletedata

import kotlinx.coroutines.flow.receiveAsFlow

class DeleteDataDialogCollector(private val dialog: DeleteDataDialogFragment) {
    suspend operator fun invoke() {
        dialog.viewModel.value.channel.receiveAsFlow().collect(DeleteDataEventCollector(dialog))
    }
}

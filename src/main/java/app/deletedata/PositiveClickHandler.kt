/*
 * Queues a ClearData event on the view model's channel, suspending while the channel is full.
 */
package app.deletedata

import com.cyradex.appblocker.ui.deletedata.DeleteDataVM

class PositiveClickHandler(private val viewModel: DeleteDataVM) {
    suspend operator fun invoke() = viewModel.channel.send(DeleteDataEvent.ClearData)
}

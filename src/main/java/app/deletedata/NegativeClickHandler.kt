/*
 * Queues a Dismiss event on the view model's channel, suspending while the channel is full.
 */
package app.deletedata

import com.cyradex.appblocker.ui.deletedata.DeleteDataVM

class NegativeClickHandler(private val viewModel: DeleteDataVM) {
    suspend operator fun invoke() = viewModel.channel.send(DeleteDataEvent.Dismiss)
}

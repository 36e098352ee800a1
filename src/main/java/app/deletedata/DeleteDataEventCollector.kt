/*
 * Handles events from the delete-data dialog. Dismiss closes the dialog. ClearData gets the system
 * ActivityManager and calls clearApplicationUserData, which wipes the app's user data and ends its
 * process.
 */
package app.deletedata

import android.app.ActivityManager
import android.content.Context.ACTIVITY_SERVICE
import kotlinx.coroutines.flow.FlowCollector

class DeleteDataEventCollector(private val dialog: DeleteDataDialogFragment) : FlowCollector<DeleteDataEvent> {
    override suspend fun emit(value: DeleteDataEvent) {
        when (value) {
            DeleteDataEvent.Dismiss -> dialog.dismiss()
            DeleteDataEvent.ClearData -> {
                val am = dialog.requireContext().getSystemService(ACTIVITY_SERVICE) as ActivityManager
                am.clearApplicationUserData()
            }
        }
    }

}

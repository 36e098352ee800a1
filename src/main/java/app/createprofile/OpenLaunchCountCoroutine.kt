/*
 * Sends the launch-count event, then sets selectedCount to 1, which the save step treats as the
 * launch-count goal.
 */
package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

class OpenLaunchCountCoroutine(
    private val viewModel: CreateProfileViewModel
) {

    suspend fun invokeSuspend() {
        viewModel._events.emit(UiEvent.OpenLaunchCount)
        viewModel.selectedCount.value = 1
    }

}

/*
 * Sends the time-schedule event, then sets selectedCount to 2, which the save step maps to a
 * time-schedule profile.
 */
package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

class OpenTimeScheduleCoroutine(
    private val viewModel: CreateProfileViewModel
) {

    suspend fun invokeSuspend() {
        viewModel._events.emit(UiEvent.OpenTimeSchedule)
        viewModel.selectedCount.value = 2
    }

}

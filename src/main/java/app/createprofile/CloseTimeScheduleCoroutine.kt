/*
 * Emits ShowSelectDaysSnackbar while status holds an empty value, and NavigateUiEvent once it
 * holds anything.
 */
@file:JvmName("CloseTimeScheduleCoroutine")

package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

suspend fun CreateProfileViewModel.closeTimeSchedule() {
    if (status.value.isEmpty())
        events.emit(UiEvent.ShowSelectDaysSnackbar)
    else
        events.emit(UiEvent.NavigateUiEvent)
}

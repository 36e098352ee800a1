/*
 * Emits ShowSnackbarUiEvent when duration's value is zero after toInt, and NavigateUiEvent for any
 * other value.
 */
@file:JvmName("CloseLaunchCountCoroutine")

package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

suspend fun CreateProfileViewModel.closeLaunchCount() {
    if (duration.value.toInt() == 0)
        events.emit(UiEvent.ShowSnackbarUiEvent)
    else
        events.emit(UiEvent.NavigateUiEvent)
}

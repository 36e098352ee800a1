/*
 * Emits NavigateBackUiEvent on the view model's events to request leaving the screen.
 */
@file:JvmName("NavigateBackCoroutine")

package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

suspend fun CreateProfileViewModel.navigateBack() {
    events.emit(UiEvent.NavigateBackUiEvent)
}

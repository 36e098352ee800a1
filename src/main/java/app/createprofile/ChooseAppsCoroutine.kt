/*
 * Emits OpenApps on the view model's events to request the app picker.
 */
@file:JvmName("ChooseAppsCoroutine")

package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

suspend fun CreateProfileViewModel.chooseAppsToBlock() {
    events.emit(UiEvent.OpenApps)
}

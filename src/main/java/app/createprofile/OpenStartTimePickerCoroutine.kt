/*
 * Sends a single UI event that asks the create-profile screen to open the start-time picker.
 */
package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

class OpenStartTimePickerCoroutine(
    private val viewModel: CreateProfileViewModel
) {

    suspend fun invokeSuspend() {
        viewModel._events.emit(UiEvent.OpenStartTimePicker)
    }

}

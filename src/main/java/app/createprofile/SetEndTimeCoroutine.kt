/*
 * Formats a picked hour and minute as an HH:mm string and stores it as the profile's end time.
 */
package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import java.util.Locale

class SetEndTimeCoroutine(
    private val hour: Int, private val minute: Int,
    private val viewModel: CreateProfileViewModel
) {

    suspend fun invokeSuspend() {
        // Hour 9 and minute 5 give "09:05". Locale.US keeps ASCII digits whatever the device
        // locale.
        val formattedTime = "%02d:%02d".format(Locale.US, hour, minute)
        viewModel.endTime.value = formattedTime
    }

}

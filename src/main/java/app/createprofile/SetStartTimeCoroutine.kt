/*
 * Formats a picked hour and minute as a zero-padded HH:mm string and stores it as the profile's
 * start time.
 */
package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import java.util.Locale

class SetStartTimeCoroutine(private val hour: Int,
                            private val minute: Int,
                            private val viewModel: CreateProfileViewModel) {

    suspend fun invokeSuspend() {
        // Hour 14 and minute 0 give "14:00". Values are not range-checked, so 25 and 70 give
        // "25:70".
        val formattedTime = "%02d:%02d".format(Locale.US, hour, minute)
        viewModel.startTime.value = formattedTime
    }

}

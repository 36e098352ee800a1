/*
 * Stores the chosen week days in the view model's status. A time-schedule profile needs this to be
 * non-empty before it can be saved.
 */
package app.createprofile

import com.cyradex.appblocker.domain.model.WeekDay
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

class SetWeekDaysCoroutine(private val viewModel: CreateProfileViewModel,
                           private val weekDays: List<WeekDay>) {

    suspend fun invokeSuspend() {
        // This replaces the whole list. An empty list blocks saving only when selectedCount is 2.
        viewModel.status.value = weekDays
    }

}

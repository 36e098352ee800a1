/*
 * Checks the create-profile form and, if it is valid, builds a Profile, stores it through the
 * repository, logs it, and announces success. Each check sends its own snackbar event and returns
 * early, so nothing is saved or logged until every check passes. selectedCount sets the kind of
 * profile: 1 is launch count, 2 is time schedule, and 0 means no goal was picked.
 */
package app.createprofile

import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

class SaveProfileCoroutine(
    private val viewModel: CreateProfileViewModel
) {

    suspend fun invokeSuspend() {
        // Validate inputs
        if (viewModel.profileName.value.isEmpty()) {
            viewModel._events.emit(UiEvent.ShowChooseNameSnackbar)
            return
        }
        if (viewModel.uiState.value.isEmpty()) {
            viewModel._events.emit(UiEvent.ShowSelectAppsSnackbar)
            return
        }
        // Values other than 0, 1 and 2 get through these checks and then throw at the when below.
        if (viewModel.selectedCount.value == 0) {
            viewModel._events.emit(UiEvent.ShowBlockingGoalSnackbar)
            return
        }
        // For example, selectedCount 1 with duration 0 stops here. The same duration matters less
        // when selectedCount is 2.
        if (viewModel.duration.value == 0 && viewModel.selectedCount.value == 1) {
            viewModel._events.emit(UiEvent.ShowSnackbarUiEvent)
            return
        }
        // Days are only required for a time-schedule profile. An empty status with selectedCount 1
        // still passes.
        if (viewModel.status.value.isEmpty() && viewModel.selectedCount.value == 2) {
            viewModel._events.emit(UiEvent.ShowSelectDaysSnackbar)
            return
        }

        // Save profile
        val profileType = when (viewModel.selectedCount.value) {
            1 -> ProfileType.LaunchCount(
                viewModel.duration.value,
                viewModel.duration.value,
                viewModel.timeUnit.value
            )

            2 -> ProfileType.TimeSchedule(
                viewModel.startTime.value,
                viewModel.endTime.value,
                viewModel.status.value
            )

            else -> throw IllegalStateException("Invalid profile type.")
        }
        // The id is passed as null, and the apps come from uiStateFlow, while the check above
        // reads uiState.
        val profile = Profile(
            null,
            viewModel.profileName.value,
            viewModel.uiStateFlow.value,
            false,
            profileType
        )
        viewModel.profilesRepository.updateProfile(profile)
        // The analytics label is picked from the subtype that was just built. The apps are joined
        // into one comma-separated string of names.
        logProfileEventToFireBase(
            viewModel.router,
            profile.profileName,
            when (profile.profileType) {
                is ProfileType.TimeSchedule -> "Time Schedule"
                is ProfileType.LaunchCount -> "Launch count"
                else -> throw IllegalStateException("Invalid profile type.")
            },
            profile.selectedApps.joinToString { it.name })

        // Emit success event
        viewModel._events.emit(UiEvent.ProfileCreated(viewModel.profileName.value))
    }

}

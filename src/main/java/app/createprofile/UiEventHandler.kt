/*
 * Turns each UiEvent into work on the create-profile fragment: dialogs, navigation, snackbars and
 * a toast. Events that open a dialog or leave the screen call hideKeyboard on the name input
 * first, while snackbar events do not. Events with no branch here, namely NavigateUiEvent,
 * OpenStartTimePicker and OpenEndTimePicker, fall into the empty else and do nothing.
 */
package app.createprofile

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileFragment
import com.cyradex.appblocker.ui.profiles.launchcount.LaunchCountFragment
import com.cyradex.appblocker.ui.profiles.timeschedule.TimeScheduleFragment
import app.ui.util.hideKeyboard
import app.ui.util.showSnackbar
import kotlinx.coroutines.flow.FlowCollector

class UiEventHandler(private val fragment: CreateProfileFragment) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            UiEvent.OpenLaunchCount -> {
                hideKeyboard(fragment.binding.profileNameInput)
                // The dialog is shown through the parent fragment manager under the tag
                // launchCount, which identifies it within that manager.
                LaunchCountFragment().show(
                    fragment.parentFragmentManager,
                    "launchCount"
                )
            }
            // Snackbar events only show a string resource on the root view and leave navigation
            // unchanged.
            UiEvent.ShowSnackbarUiEvent -> {
                showSnackbar(
                    fragment.binding.root, R.string.snackbar_increase_launches
                )
            }
            UiEvent.OpenApps -> {
                hideKeyboard(fragment.binding.profileNameInput)
                // Navigates along the openApps action with arguments holding the string
                // strategySelect under the key "Click strategy".
                fragment.findNavController().navigate(R.id.openApps, Bundle().apply {
                    putString(
                        "Click strategy",
                        "strategySelect"
                    )
                })
            }
            UiEvent.OpenTimeSchedule -> {
                hideKeyboard(fragment.binding.profileNameInput)
                TimeScheduleFragment().show(
                    fragment.parentFragmentManager,
                    "timeSchedule"
                )
            }
            UiEvent.NavigateBackUiEvent -> {
                hideKeyboard(fragment.binding.profileNameInput)
                fragment.findNavController().navigateUp()
            }
            UiEvent.ShowBlockingGoalSnackbar -> {
                showSnackbar(
                    fragment.binding.root,
                    R.string.snackbar_select_blocking_goal
                )
            }
            UiEvent.ShowSelectDaysSnackbar -> {
                showSnackbar(
                    fragment.binding.root,
                    R.string.snackbar_select_days
                )
            }
            UiEvent.ShowSelectAppsSnackbar -> {
                showSnackbar(
                    fragment.binding.root,
                    R.string.snackbar_select_apps
                )
            }
            UiEvent.ShowChooseNameSnackbar -> {
                showSnackbar(fragment.binding.root, R.string.snackbar_choose_name)
            }
            is UiEvent.ProfileCreated -> {
                // Formats profile_created_toast with the new profile's name and shows it as a
                // short toast; requireContext throws IllegalStateException if the fragment is no
                // longer attached.
                hideKeyboard(fragment.binding.profileNameInput)
                val toastText = fragment.resources.getString(
                    R.string.profile_created_toast,
                    value.name
                )
                Toast.makeText(
                    fragment.requireContext(),
                    toastText,
                    Toast.LENGTH_SHORT
                )
                    .show()
                // Leaving the screen comes after the toast, so the toast is built while the
                // fragment is still shown.
                fragment.findNavController().navigateUp()
            }
            else -> {
            }
        }
    }
}

/*
 * Ties the launch-count dialog to its view model while its view is at least started. One collector
 * reacts to UI events by navigating back or showing a short snackbar, and ignores any other event.
 * A second collector keeps the toggle group's checked button matching the selected time unit. Both
 * collectors are cancelled on stop and started again on start.
 */
package velvoto

import android.widget.Button
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.createprofile.UiEvent
import com.google.android.material.snackbar.Snackbar
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.profiles.launchcount.LaunchCountFragment
import kotlinx.coroutines.launch

internal fun LaunchCountFragment.LaunchCountObserveCoroutine() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        UiEvent.NavigateUiEvent -> {
                            navigateBack()
                        }

                        UiEvent.ShowSnackbarUiEvent -> {
                            // The snackbar is anchored on the dialog window's decor view, so
                            // nothing is shown when the dialog or its window is null.
                            dialog?.window?.decorView?.let { decorView ->
                                Snackbar.make(
                                    decorView, getString(R.string.snackbar_increase_launches), Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        }

                        else -> {}
                    }
                }
            }

            launch {
                // Each child of the toggle group is treated as a Button and chosen when its text
                // equals the emitted time unit; a null binding skips the update.
                viewModel.timeUnit.collect { timeUnit ->
                    binding?.typeToggleGroup?.let { toggleGroup ->
                        val button = toggleGroup.children.toList().firstOrNull { view ->
                            (view as Button).text == timeUnit
                        } as Button
                        toggleGroup.check(button.id)
                    }
                }
            }
        }
    }
}

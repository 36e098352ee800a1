/*
 * While the view lifecycle is at least STARTED, two coroutines run side by side: one passes
 * view-model events to UiEventHandler, the other passes app lists to BlockedAppsAdapterUpdater;
 * both are cancelled on stop and restarted on the next start.
 */
package app.createprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileFragment
import kotlinx.coroutines.launch

suspend fun CreateProfileFragment.observeViewModel() {
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        launch { viewModel.eventFlow.collect(UiEventHandler(this@observeViewModel)) }
        launch {
            viewModel.uiStateFlow.collect(BlockedAppsAdapterUpdater(this@observeViewModel))
        }
    }

}

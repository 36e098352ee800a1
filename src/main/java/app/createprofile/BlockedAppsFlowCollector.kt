/*
 * Receives lists of apps for the create-profile view model: each list's size is logged at debug
 * level, then the list is written to the view model's uiState value.
 */
package app.createprofile

import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BlockedAppsFlowCollector(private val viewModel: CreateProfileViewModel) :
    FlowCollector<List<App>> {
    override suspend fun emit(value: List<App>) {
        val apps = value
        Timber.d("Collected flow with list size ${apps.size}")
        viewModel.uiState.value = value
    }

}

package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class BlockedAppsFlowCollector(private val viewModel: CreateProfileViewModel) :
    FlowCollector<List<Any>> {
    /**
     * Copies each list from the repository into the view model's uiState, logging its size.
     */
    override suspend fun emit(value: List<Any>) {
        val apps = value
        ea.a_2.a.a("Collected flow with list size ${apps.size}")
        viewModel.uiState.value = value
    }

}

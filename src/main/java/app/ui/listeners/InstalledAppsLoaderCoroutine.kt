package app.ui.listeners

import com.cyradex.appblocker.ui.applist.AppListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstalledAppsLoaderCoroutine(
    private val viewModel : AppListViewModel,
    private val constraint: String?
) {
    suspend fun perform() {
        // Apps are stored before loading is cleared, so the list is present when the progress bar
        // hides.
        viewModel.state.value = viewModel.appsRepository.getClickStrategyApps(constraint.orEmpty())

        viewModel.loadingState.value = false
    }

    // Java callers cannot build a suspend block: this runs perform on IO in the view model's scope.
    fun launch() = viewModel.viewModelScope.launch(Dispatchers.IO) { perform() }
}

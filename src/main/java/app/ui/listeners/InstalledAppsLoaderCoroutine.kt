package app.ui.listeners

import com.cyradex.appblocker.ui.applist.AppListViewModel

class InstalledAppsLoaderCoroutine(
    private val viewModel : AppListViewModel,
    private val constraint: String?
) {
    suspend fun perform() {
        // Apps are stored before loading is cleared, so the list is present when the progress bar
        // hides.
        viewModel.state.value = viewModel.appsRepository.getInstalledApps(constraint)

        viewModel.loadingState.value = false
    }
}

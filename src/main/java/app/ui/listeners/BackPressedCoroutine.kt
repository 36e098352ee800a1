package app.ui.listeners

import com.cyradex.appblocker.ui.applist.AppListViewModel

class BackPressedCoroutine(
    private val viewModel : AppListViewModel
) {
    suspend fun perform() {
        // Emitting Empty makes NavigateBackCollector navigate up.
        viewModel.events.emit(AppListViewModel.AppListEvent.Empty)
    }
}

package app.ui.listeners

import com.cyradex.appblocker.ui.applist.AppListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BackPressedCoroutine(
    private val viewModel : AppListViewModel
) {
    suspend fun perform() {
        // Emitting Empty makes NavigateBackCollector navigate up.
        viewModel.events.emit(AppListViewModel.AppListEvent.Empty.INSTANCE)
    }

    // Java callers cannot build a suspend block: this runs perform in the view model's scope.
    fun launch() = viewModel.viewModelScope.launch { perform() }
}

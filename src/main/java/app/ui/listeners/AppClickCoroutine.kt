package app.ui.listeners

import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.ui.applist.AppListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AppClickCoroutine(
    private val viewModel : AppListViewModel,
    private val app: App,
    private val constraint: String?
) {
    suspend fun perform() {
        // The constraint goes along with the update, presumably to reload the filtered list.
        viewModel.appsRepository.applyStrategy(app, constraint.orEmpty())
    }

    // Java callers cannot build a suspend block: this runs perform in the view model's scope.
    fun launch() = viewModel.viewModelScope.launch { perform() }
}

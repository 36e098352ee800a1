package app.ui.listeners

import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.ui.applist.AppListViewModel

class AppClickCoroutine(
    private val viewModel : AppListViewModel,
    private val app: App,
    private val constraint: String?
) {
    suspend fun perform() {
        // The constraint goes along with the update, presumably to reload the filtered list.
        viewModel.appsRepository.updateApp(app, constraint)
    }
}

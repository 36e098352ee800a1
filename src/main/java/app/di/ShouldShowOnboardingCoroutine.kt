package app.di

import app.ui.util.dataStore
import com.cyradex.appblocker.MainViewModel
import kotlinx.coroutines.flow.first

suspend fun ShouldShowOnboardingCoroutine(viewModel: MainViewModel) {
    // The first emitted value decides; this suspends until the data store has produced one.
    val showOnboarding = viewModel.dataStorePrefs.showOnboarding.first()
    // The event flow keeps nothing for later: wait until MainActivity collects, or the event is lost.
    viewModel.eventFlow.subscriptionCount.first { it > 0 }
    if (showOnboarding) {
        // True sends ReleaseModule, false sends DebugModule, exactly one event per call.
        viewModel.eventFlow.emit(ComponentModules.ReleaseModule.INSTANCE)
    } else {
        viewModel.eventFlow.emit(ComponentModules.DebugModule.INSTANCE)
    }
}

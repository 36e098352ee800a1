package app.ui.accessibility

import com.cyradex.appblocker.ui.home.accessibilitydialog.AccessibilityDialog

/**
 * Collects without a lifecycle bound, so it runs until the calling coroutine is cancelled.
 */
suspend fun observeHomeState(homeState: AccessibilityDialog) {
    homeState.viewModel.eventFlow.collect(HomeStateCollector(homeState))
}

/*
 * Collects HomeViewModel events into HomeStateCollector, and the cast throws for any other
 * view-model type.
 */
package app.ui.accessibility

import com.cyradex.appblocker.ui.home.HomeViewModel

suspend fun observeHomeState(dialog: GrantPermissionDialogFragment) {
    (dialog.viewModelLazy.value as HomeViewModel).events.collect(HomeStateCollector(dialog))
}

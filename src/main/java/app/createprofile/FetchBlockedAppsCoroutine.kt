/*
 * Clears selectedApps, then collects it so each emitted list reaches the view model's uiState.
 */
package app.createprofile

import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel

suspend fun CreateProfileViewModel.fetchBlockedApps() {
    appsRepository.selectedApps.value = ArrayList()
    appsRepository.selectedApps.collect(BlockedAppsFlowCollector(this))
}

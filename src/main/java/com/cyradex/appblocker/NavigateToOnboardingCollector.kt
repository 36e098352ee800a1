/*
 * Handles each ComponentModules value from the main state flow: a ReleaseModule navigates to
 * onboarding, and any other value is ignored.
 */
package com.cyradex.appblocker

import app.di.ComponentModules
import kotlinx.coroutines.flow.FlowCollector

class NavigateToOnboardingCollector(
    private val activity: MainActivity
) : FlowCollector<ComponentModules> {
    override suspend fun emit(value: ComponentModules) {
        when (value) {
            is ComponentModules.ReleaseModule -> {
                activity.navController.navigate(R.id.navigateToOnboarding)
            }
            else -> {}
        }
    }
}

/*
 * Starts MainActivity as Android would and checks where the first-run check sends it. Once the
 * onboarding is marked complete it lands on Home with a visible bottom bar; otherwise it lands on
 * the onboarding destination with the bar gone. launch waits on the view model's own coroutines
 * instead of a fixed delay.
 */
package com.cyradex.appblocker

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di.AppComponentImpl
import com.cyradex.appblocker.ui.home.HomeFragment
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: AppBlockerApp and MainActivity, and the first-run redirect to the onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = installContentProviders()

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The onboarding flag is read from the data store off the main thread: wait for that check.
        val checks = ViewModelProvider(activity)[MainViewModel::class.java].viewModelScope.coroutineContext.job
        val deadline = System.currentTimeMillis() + 10_000
        // The check's coroutines are children of MainViewModel's scope job; the loop ends when
        // none of them is active and fails after 10 s.
        while (checks.children.any { it.isActive }) {
            check(System.currentTimeMillis() < deadline) { "the onboarding check did not end" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more drain runs what the finished check posted to the main thread, before the
        // asserts read the destination.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsHomeWithTheBottomBarOnceOnboardingIsComplete() {
        val component = app.generatedComponent() as AppComponentImpl
        // This marks the onboarding complete before the activity starts.
        runBlocking { component.preferenceStoreProvider.get().clearOnboarding() }
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertEquals(View.VISIBLE, activity.binding.bottomNavigationView.visibility)
    }

    @Test
    fun firstRunGoesToOnboardingWithoutTheBottomBar() {
        // There is no clearOnboarding here: a fresh install still has the onboarding to show.
        val activity = launch()
        assertEquals(R.id.onboardingParentFragment, activity.navController.currentDestination?.id)
        assertEquals(View.GONE, activity.binding.bottomNavigationView.visibility)
    }
}

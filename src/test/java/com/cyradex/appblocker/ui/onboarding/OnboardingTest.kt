package com.cyradex.appblocker.ui.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.accessibility.GrantPermissionDialogFragment
import com.cyradex.appblocker.MainActivity
import com.cyradex.appblocker.MainViewModel
import com.cyradex.appblocker.R
import com.cyradex.appblocker.installContentProviders
import data.prefs.DataStorePrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The onboarding, in MainActivity: its pages, the ads opt-in and the accessibility page. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = installContentProviders()
    private val prefs = DataStorePrefs(app)
    /**
     * Every controller is kept so close() can end it.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Ends this test's activities, so that their view models stop reading the data store. */
    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    /**
     * Runs the main looper, frame by frame for the pager, until the condition holds (at most about
     * 10 s): the data store works on its own threads, and the events wait for it.
     */
    private fun settleUntil(condition: () -> Boolean): Boolean {
        // 200 rounds take about 10 s. idleFor moves the looper clock, so the pager's timed scroll
        // advances, which idle() alone would not.
        repeat(200) {
            if (condition()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(25)
        }
        // A last check counts a condition met during the final round.
        return condition()
    }

    private fun launch(): MainActivity {
        // The controller is recorded before setup, so an activity that fails in setup is still
        // closed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { started += it }.setup().get()
        // MainViewModel checks the onboarding flag off the main thread: wait for that check.
        val checks = ViewModelProvider(activity)[MainViewModel::class.java].viewModelScope.coroutineContext.job
        assertTrue(settleUntil { checks.children.none { it.isActive } })
        return activity
    }

    /** A first run: MainActivity's first-run redirect takes it into onboarding. */
    private fun firstRunOnboarding(): Pair<MainActivity, OnboardingParentFragment> {
        val activity = launch()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The redirect follows the check, so the wait is for the fragment itself.
        assertTrue(settleUntil { host.childFragmentManager.primaryNavigationFragment is OnboardingParentFragment })
        return activity to host.childFragmentManager.primaryNavigationFragment as OnboardingParentFragment
    }

    /** Clicks a view of the page the pager shows (FragmentStateAdapter tags its pages "f<position>"). */
    private fun OnboardingParentFragment.click(id: Int) {
        var view: View? = null
        assertTrue(settleUntil {
            // The page's fragment is looked up each round, because the pager creates it only once
            // it shows it.
            view = childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)?.view?.findViewById(id)
            view != null
        })
        view!!.performClick()
    }

    private fun OnboardingParentFragment.pageIs(position: Int) = settleUntil { binding.pager.currentItem == position }

    private fun OnboardingParentFragment.continueToLastPage() {
        // Each page has its own forward button, and these three move from page 0 to page 3.
        click(R.id.continueButton)
        click(R.id.button)
        click(R.id.optInButton)
        // Pages are 0-based, so 3 is the fourth page.
        assertTrue(pageIs(3))
    }

    @Test
    fun continueWalksThePagesAndSkipLandsHomeForGood() {
        val (activity, onboarding) = firstRunOnboarding()
        assertTrue(onboarding.pageIs(0))
        onboarding.click(R.id.continueButton)
        assertTrue(onboarding.pageIs(1))
        onboarding.click(R.id.button)
        assertTrue(onboarding.pageIs(2))
        onboarding.click(R.id.checkboxOptIn) // ticked by default: this opts out
        // The opt-out is stored off the main thread, so the read is retried until it holds.
        assertTrue(settleUntil { !runBlocking { prefs.hasOptedInForAds().first() } })
        onboarding.click(R.id.optInButton)
        assertTrue(onboarding.pageIs(3))
        onboarding.click(R.id.skipButton)
        assertTrue(settleUntil { activity.navController.currentDestination?.id == R.id.homeFragment })
        assertTrue(settleUntil { !runBlocking { prefs.showOnboarding.first() } })
        // The onboarding is complete: a second start stays on Home.
        assertEquals(R.id.homeFragment, launch().navController.currentDestination?.id)
    }

    @Test
    fun startOpensTheAccessibilityDialogAndCompletesTheOnboarding() {
        val (_, onboarding) = firstRunOnboarding()
        onboarding.continueToLastPage()
        // Start opens the dialog and also completes the onboarding.
        onboarding.click(R.id.startButton)
        assertTrue(settleUntil {
            onboarding.childFragmentManager.findFragmentByTag("AccessibilityDialog") is GrantPermissionDialogFragment
        })
        assertTrue(settleUntil { !runBlocking { prefs.showOnboarding.first() } })
    }

    @Test
    fun privacyPolicyOpensTheLinkInABrowser() {
        val (_, onboarding) = firstRunOnboarding()
        onboarding.continueToLastPage()
        onboarding.click(R.id.privacyPolicyButton)
        var intent: Intent? = null
        // The intent is captured as it appears, because nextStartedActivity removes it; a second
        // call would return null.
        assertTrue(settleUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null })
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(app.getString(R.string.privacy_policy_link), intent!!.dataString)
    }
}

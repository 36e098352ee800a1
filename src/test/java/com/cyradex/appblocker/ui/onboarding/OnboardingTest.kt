package com.cyradex.appblocker.ui.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui.accessibility.GrantPermissionDialogFragment
import app.ui.util.dataStore
import com.cyradex.appblocker.AppBlockerApp
import com.cyradex.appblocker.MainActivity
import com.cyradex.appblocker.R
import data.prefs.DataStorePrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding of a first run, through MainActivity: its pages, the ads opt-in and the last page. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = ApplicationProvider.getApplicationContext<AppBlockerApp>()
    private val prefs = DataStorePrefs(app)

    /** The preferences' data store outlives a test in this JVM: start each from a fresh install. */
    @Before
    fun freshInstall() = runBlocking<Unit> { app.dataStore.edit { it.clear() } }

    // The data store is read and written off the main thread.
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun MainActivity.onboarding() = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as OnboardingParentFragment

    /** Clicks a view of the page the pager shows (FragmentStateAdapter tags its pages "f<position>"). */
    private fun OnboardingParentFragment.click(id: Int) {
        val page = childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)!!
        page.requireView().findViewById<View>(id)!!.performClick()
        settle()
    }

    private fun OnboardingParentFragment.continueToLastPage() {
        click(R.id.continueButton)
        click(R.id.button)
        click(R.id.optInButton)
    }

    @Test
    fun firstRunWalksThePagesAndSkipLandsHomeForGood() {
        val activity = launch()
        val onboarding = activity.onboarding()
        assertEquals(0, onboarding.binding.pager.currentItem)
        onboarding.click(R.id.continueButton)
        assertEquals(1, onboarding.binding.pager.currentItem)
        onboarding.click(R.id.button)
        assertEquals(2, onboarding.binding.pager.currentItem)
        onboarding.click(R.id.checkboxOptIn) // ticked by default: this opts out
        assertFalse(runBlocking { prefs.hasOptedInForAds().first() })
        onboarding.click(R.id.optInButton)
        assertEquals(3, onboarding.binding.pager.currentItem)
        onboarding.click(R.id.skipButton)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
        // The onboarding is complete: a second start goes straight to Home.
        assertEquals(R.id.homeFragment, launch().navController.currentDestination?.id)
    }

    @Test
    fun startOpensTheAccessibilityDialogAndCompletesTheOnboarding() {
        val onboarding = launch().onboarding()
        onboarding.continueToLastPage()
        onboarding.click(R.id.startButton)
        assertTrue(onboarding.childFragmentManager.findFragmentByTag("AccessibilityDialog") is GrantPermissionDialogFragment)
        assertFalse(runBlocking { prefs.showOnboarding.first() })
    }

    @Test
    fun privacyPolicyOpensTheLinkInABrowser() {
        val onboarding = launch().onboarding()
        onboarding.continueToLastPage()
        onboarding.click(R.id.privacyPolicyButton)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.privacy_policy_link), intent.dataString)
    }
}

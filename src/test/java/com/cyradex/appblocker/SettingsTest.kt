/*
 * Drives the settings tab of a real MainActivity under Robolectric. Each test starts from a fresh
 * install marked as past the onboarding, opens the tab through the bottom bar and then clicks the
 * tab's views. Started activities are read from the application's shadow, the ads choice from the
 * preference store, and the data clearing from the ActivityManager's shadow. idle drains the main
 * looper between steps.
 */
package com.cyradex.appblocker

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.deletedata.DeleteDataDialogFragment
import app.di.AppComponentImpl
import com.cyradex.appblocker.ui.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab, reached through MainActivity's bottom bar as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * This runs at construction, so Firebase and the other manifest providers exist before the
     * activity starts.
     */
    private val app = installContentProviders()
    private val prefs get() = (app.generatedComponent() as AppComponentImpl).preferenceStoreProvider.get()
    private lateinit var activity: MainActivity

    /** A fresh install that has finished the onboarding, on the settings tab. */
    @Before
    fun openSettings() {
        // Without this step, MainActivity would go to the onboarding instead of showing the bottom
        // bar.
        runBlocking { prefs.clearOnboarding() }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        idle()
    }

    /** The data store and the analytics work off the main thread: let them finish. */
    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private val navHost: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
    /**
     * The navigation host's primary fragment is the destination on screen; the cast fails if the
     * tab shown is not settings.
     */
    private val settings get() = navHost.childFragmentManager.primaryNavigationFragment as SettingsFragment

    private fun click(id: Int): Intent? {
        settings.requireView().findViewById<View>(id)!!.performClick()
        idle()
        // nextStartedActivity takes the intent off the shadow's queue, so each click sees only the
        // activity it started, or null if it started none.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun showsTheAppVersion() {
        val version = settings.requireView().findViewById<TextView>(R.id.tvSettingsAppVersion)!!
        // The version name "1.2" goes through the version_name format string.
        assertEquals(app.getString(R.string.version_name, "1.2"), version.text.toString())
    }

    @Test
    fun buttonsStartTheirIntents() {
        val privacy = click(R.id.button1)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy_link)), privacy.data)

        val contact = click(R.id.button4)!!
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals(Uri.parse("mailto:"), contact.data)
        assertEquals("Issue report", contact.getStringExtra(Intent.EXTRA_SUBJECT))
        // The contact mail carries a fixed subject and a body that starts with the OS version.
        assertTrue(contact.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("OS Version: android "))

        val translate = click(R.id.button3)!!
        assertEquals(Intent.ACTION_SENDTO, translate.action)
        assertEquals("Help translations", translate.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(app.getString(R.string.translations_placeholder), translate.getStringExtra(Intent.EXTRA_TEXT))

        // Sharing goes through a chooser whose EXTRA_INTENT holds the actual send intent.
        val chooser = click(R.id.saveButton)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.share_app_chooser_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(app.getString(R.string.share_app_title), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body and the link are joined with nothing in between.
        assertEquals(app.getString(R.string.share_app_body) + app.getString(R.string.app_link), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun adsRowFlipsTheStoredOptInAndFollowsIt() {
        val row = settings.requireView().findViewById<View>(R.id.container)!!
        // An absent value reads as opted in.
        assertTrue(row.isActivated)

        // Each click flips the stored value and the row's activated state with it: true, then
        // false, then true.
        click(R.id.container)
        assertFalse(runBlocking { prefs.hasOptedInForAds().first() })
        assertFalse(row.isActivated)

        click(R.id.container)
        assertTrue(runBlocking { prefs.hasOptedInForAds().first() })
        assertTrue(row.isActivated)
    }

    @Test
    fun deleteDataDialogDismissesOrClearsTheAppData() {
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        // The dialog is looked up anew each time, because its fragment is removed once dismissed
        // and the lookup then returns null.
        val dialog = { navHost.childFragmentManager.findFragmentByTag("DeleteDataDialog") as DeleteDataDialogFragment? }

        click(R.id.button2)
        // subtitleTv closes the dialog without clearing the data; titleTv below clears it through
        // ActivityManager, which the shadow records.
        dialog()!!.requireView().findViewById<View>(R.id.subtitleTv)!!.performClick()
        idle()
        assertNull(dialog())
        assertFalse(activityManager.isApplicationUserDataCleared)

        click(R.id.button2)
        dialog()!!.requireView().findViewById<View>(R.id.titleTv)!!.performClick()
        idle()
        assertTrue(activityManager.isApplicationUserDataCleared)
    }
}

/*
 * Exercises the Home fragment inside a real MainActivity. Every test starts past the onboarding,
 * launches the activity and lets DataStore and Room settle. It then clicks the cards' buttons and
 * checks what opens, what is stored and what the cards show. launchHome keeps the latest activity
 * in a field that home() and the navigation checks read, so a second launch replaces it. The
 * quick-block icon test registers a launcher app with the package manager's shadow and follows the
 * app list back to Home.
 */
package com.cyradex.appblocker.ui.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBinding
import app.di.AppComponentImpl
import app.ui.accessibility.GrantPermissionDialogFragment
import com.cyradex.appblocker.MainActivity
import com.cyradex.appblocker.R
import com.cyradex.appblocker.installContentProviders
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home through MainActivity: the cards, the accessibility dialog and quick block. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = installContentProviders()
    private val prefs get() = (app.generatedComponent() as AppComponentImpl).preferenceStoreProvider.get()

    /**
     * This runs before each test, so MainActivity opens on Home rather than on the onboarding.
     */
    @Before
    fun onboardingDone() = runBlocking { prefs.clearOnboarding() }

    /** DataStore and Room answer off the main thread: let both sides settle. */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private lateinit var activity: MainActivity

    private fun launchHome(): HomeFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return home()
    }

    private fun home(): HomeFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // The cast fails unless Home is the destination on screen.
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView adds its row views only in a layout pass, so measuring with spec 0
        // (unspecified) and laying out in a 1000 by 1000 box makes it create its rows here.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun openDialog(home: HomeFragment): GrantPermissionDialogFragment {
        // The grant-permission card's button shows the dialog on Home's child fragment manager
        // under the tag "AccessibilityDialog"; the cast fails if the dialog is missing.
        home.binding.grantPermissionCard.actionButton.performClick()
        settle()
        return home.childFragmentManager.findFragmentByTag("AccessibilityDialog") as GrantPermissionDialogFragment
    }

    @Test
    fun showsTheCardsWithTheirTitles() {
        val binding = launchHome().binding
        assertEquals(app.getString(R.string.card_one_title), binding.grantPermissionCard.titleTv.text.toString())
        assertEquals(app.getString(R.string.card_two_title), binding.scheduleBlacklistCard.titleTv.text.toString())
        assertEquals(app.getString(R.string.card_three_title), binding.quickBlockCard.titleTv.text.toString())
    }

    @Test
    fun theDialogsStartOpensTheAccessibilitySettingsWithTheToast() {
        val home = launchHome()
        val dialog = openDialog(home)
        (DataBindingUtil.getBinding<HomeBinding>(dialog.requireView())!!).tvDeleteDataSubtitle.performClick()
        settle()
        // The start click opens the accessibility settings and shows the toast, and the dialog is
        // gone afterwards.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.action)
        assertEquals(app.getString(R.string.toast_enable_accessibility), ShadowToast.getTextOfLatestToast())
        assertNull(home.childFragmentManager.findFragmentByTag("AccessibilityDialog"))
    }

    @Test
    fun theDialogsDismissClosesIt() {
        val home = launchHome()
        val dialog = openDialog(home)
        (DataBindingUtil.getBinding<HomeBinding>(dialog.requireView())!!).tvDeleteDataTitle.performClick()
        settle()
        assertNull(home.childFragmentManager.findFragmentByTag("AccessibilityDialog"))
        // The dismiss click starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun quickBlockIsStoredAndShownOnAfterARestart() {
        launchHome().binding.scheduleBlacklistCard.permissionSwitch.performClick()
        settle()
        assertTrue(runBlocking { prefs.quickBlock.first() })
        // The second launchHome is a new activity, so the switch's checked state comes from the
        // stored value.
        assertTrue(launchHome().binding.scheduleBlacklistCard.permissionSwitch.isChecked)
    }

    @Test
    fun anAppBlockedFromTheQuickBlockCardShowsItsIconThere() {
        val pkg = "com.example.chat"
        val icon = ColorDrawable(Color.RED)
        // Registers a launcher entry labelled Chat for com.example.chat, with an icon instance
        // that the card must show later.
        shadowOf(app.packageManager).setApplicationIcon(pkg, icon)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                nonLocalizedLabel = "Chat"
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "Main"; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
            })
        // The card's button opens the app list with the argument "Click strategy" set to
        // "strategyBlock".
        launchHome().binding.scheduleBlacklistCard.actionButton.performClick()
        settle()
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.appListFragment, entry.destination.id)
        assertEquals("strategyBlock", entry.arguments!!.getString("Click strategy"))

        // Clicks the one row labelled Chat; single fails if no row or several rows match.
        rows(activity.findViewById<RecyclerView>(R.id.appList)!!).single { it.findViewById<TextView>(R.id.tvAppName)!!.text == "Chat" }.performClick()
        settle()
        // The toolbar's only ImageButton is clicked to leave the list; afterwards home() must find
        // Home again.
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        settle()

        val list = home().binding.scheduleBlacklistCard.blockedAppsRv
        assertEquals(1, rows(list).size)
        settle() // the icon's binding runs on the next frame
        // assertSame checks for the very drawable given to the package manager, not an equal copy.
        assertSame(icon, (list.getChildAt(0) as ImageView).drawable)
    }

    @Test
    fun theScheduleCardOpensTheProfilesTab() {
        // The quick-block card's button switches to the profiles tab.
        launchHome().binding.quickBlockCard.actionButton.performClick()
        settle()
        assertEquals(R.id.profilesFragment, activity.navController.currentDestination?.id)
    }
}

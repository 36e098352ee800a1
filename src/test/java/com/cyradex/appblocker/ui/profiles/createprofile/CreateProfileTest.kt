/*
 * Walks the create-profile screen of MainActivity under Robolectric. Before each test, onboarding
 * is cleared, three launcher apps are registered with the shadow package manager, and the activity
 * is driven from home to the Profiles tab and its plus icon. Tests fill in a name, pick apps on
 * the app list screen, set up the launch-count or time-schedule dialog, save, and read the stored
 * profile back through the database provider. Clicks idle the main looper afterwards, while until
 * polls for work that finishes on other threads; snackbar texts are collected by walking a
 * window's view tree.
 */
package com.cyradex.appblocker.ui.profiles.createprofile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import com.cyradex.appblocker.MainActivity
import com.cyradex.appblocker.R
import com.cyradex.appblocker.installContentProviders
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.R as MaterialR

/** The create-profile screen, its two dialogs and the app list, from the Profiles tab of MainActivity. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileTest {
    private val app = installContentProviders()
    private val component get() = app.generatedComponent() as AppComponentImpl
    private lateinit var activity: MainActivity

    @Before
    fun openCreateProfile() {
        runBlocking { component.preferenceStoreProvider.get().clearOnboarding() }
        // Registered before the activity is built; the app list screen later finds all three
        // through the launcher query.
        install("Chrome", "com.android.chrome")
        install("Maps", "com.google.maps")
        install("Mail", "com.mail")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { activity.navController.currentDestination?.id == R.id.homeFragment }
        activity.binding.bottomNavigationView.selectedItemId = R.id.profilesFragment
        idle()
        // Every test starts on the create-profile screen that the plus icon opens.
        click(R.id.addProfileIv)
    }

    @Test
    fun savingWithoutANameAsksForOne() {
        click(R.id.saveButton)
        // The checks run on the IO dispatcher: wait for the snackbar
        until { snackbars(activity.window.decorView).isNotEmpty() }
        // A one-element list: exactly one snackbar under the activity's window, holding the name
        // prompt.
        assertEquals(listOf(app.getString(R.string.snackbar_choose_name)), snackbars(activity.window.decorView))
    }

    @Test
    fun savingWithANameButNoAppsAsksForApps() {
        name("Focus")
        click(R.id.saveButton)
        // The checks run on the IO dispatcher: wait for the snackbar
        until { snackbars(activity.window.decorView).isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.snackbar_select_apps)), snackbars(activity.window.decorView))
    }

    @Test
    fun aLaunchCountProfileIsStoredWithItsAppsAndShownInTheList() {
        name("Focus")
        chooseApps("Chrome", "Maps")
        // Back on the create screen, the blocked-apps list holds the two chosen apps.
        assertEquals(2, view<RecyclerView>(R.id.createProfileBlockedAppsRv).adapter!!.itemCount)
        click(R.id.radioLaunchCount)
        // The radio button opens a dialog fragment tagged launchCount in the nav host's child
        // fragment manager.
        val dialog = dialog("launchCount")
        // Progress set straight to 3 and the hour unit chosen, so the stored LaunchCount is
        // expected as 3, 3, "Hour".
        dialog.find<SeekBar>(R.id.launchCountSeekBar).progress = 3
        dialog.click(R.id.hourButton)
        dialog.click(R.id.doneButton)
        // Done with a nonzero count lets the dialog go: it is removing or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        click(R.id.saveButton)
        until { activity.navController.currentDestination?.id == R.id.profilesFragment }

        val profile = profiles().single()
        assertEquals("Focus", profile.profileName)
        // A new profile is expected to be stored inactive, with the toast naming it.
        assertEquals(false, profile.isActive)
        assertEquals(setOf("com.android.chrome", "com.google.maps"), profile.selectedApps.map { it.packageName }.toSet())
        val type = profile.profileType as ProfileType.LaunchCount
        assertEquals(listOf(3, 3, "Hour"), listOf(type.totalCount, type.remainingCount, type.timeUnit))
        assertEquals(app.getString(R.string.profile_created_toast, "Focus"), ShadowToast.getTextOfLatestToast())
        until { view<RecyclerView>(R.id.recyclerViewProfiles).adapter!!.itemCount == 1 }
    }

    @Test
    fun aTimeScheduleProfileIsStoredWithItsTimesAndDays() {
        name("Work")
        chooseApps("Mail")
        click(R.id.radioTimeSchedule)
        val dialog = dialog("timeSchedule")
        // Nine o'clock and half past five in the afternoon are expected back zero-padded as 09:00
        // and 17:30.
        pickTime(dialog, R.id.llStartTime, 9, 0)
        pickTime(dialog, R.id.llEndTime, 17, 30)
        dialog.click(R.id.mondayChip)
        dialog.click(R.id.fridayChip)
        dialog.click(R.id.btnSave)
        click(R.id.saveButton)
        until { profiles().isNotEmpty() }

        val type = profiles().single().profileType as ProfileType.TimeSchedule
        assertEquals("09:00" to "17:30", type.startTime to type.endTime)
        // Monday was tapped before Friday, which is also week order, so either ordering passes.
        assertEquals(listOf("Monday", "Friday"), type.blockDays.map { it.fullName })
    }

    @Test
    fun theScheduleDialogStaysOpenUntilADayIsChosen() {
        click(R.id.radioTimeSchedule)
        val dialog = dialog("timeSchedule")
        dialog.click(R.id.btnSave)
        // With no day chosen, save is expected to keep the dialog added and showing.
        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        // The dialog and the screen beneath both show it, one after the other.
        val shown = snackbars(dialog.dialog!!.window!!.decorView) + snackbars(activity.window.decorView)
        // The single-element list requires one snackbar across both trees at this moment,
        // whichever tree holds it.
        assertEquals(listOf(app.getString(R.string.snackbar_select_days)), shown)
    }

    @Test
    fun theLaunchCountDialogStaysOpenUntilALaunchIsAllowed() {
        click(R.id.radioLaunchCount)
        val dialog = dialog("launchCount")
        // The seek bar is left untouched, and done is expected to refuse and prompt for more
        // launches.
        dialog.click(R.id.doneButton)
        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        val shown = snackbars(dialog.dialog!!.window!!.decorView) + snackbars(activity.window.decorView)
        assertEquals(listOf(app.getString(R.string.snackbar_increase_launches)), shown)
    }

    /** An installed app with a launcher entry, as the app list reads them. */
    private fun install(label: String, packageName: String) {
        // Answered for the MAIN/LAUNCHER query the app list reads; nonLocalizedLabel supplies the
        // label without resources.
        val info = ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName; name = "Main"
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            }
        }
        shadowOf(app.packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    /**
     * Five rounds of running the main-looper tasks already due, each followed by 5 ms of sleep;
     * unlike the Profiles tab test, the looper clock is not moved on.
     */
    private fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }

    /** Runs the main looper until the IO work it waits for (the installed apps, the database) is done. */
    private fun until(done: () -> Boolean) {
        // Each idle sleeps 25 ms, so 1000 rounds wait at least 25 s before timed out is thrown.
        repeat(1000) { if (done()) return else idle() }
        throw AssertionError("timed out")
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun Fragment.click(id: Int) {
        find<View>(id).performClick()
        idle()
    }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun name(text: String) {
        // Idled after setText so any work the change posts has run before save is tapped.
        view<EditText>(R.id.editTextProfileName).setText(text)
        idle()
    }

    /** Through the app list: tap each app, then the toolbar's back arrow. */
    private fun chooseApps(vararg labels: String) {
        click(R.id.chooseAppsLayout)
        assertEquals(R.id.appListFragment, activity.navController.currentDestination?.id)
        val list = view<RecyclerView>(R.id.appList)
        until { list.adapter!!.itemCount > 0 }
        for (label in labels) {
            // Measured and laid out in a 1000 by 5000 frame before each tap, so all rows exist as
            // children and the previous tap's update is laid out.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 5000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.tvAppName)!!.text == label }.performClick()
            idle()
        }
        // The toolbar's back arrow is taken to be its only ImageButton child; single throws if
        // there are none or several.
        val toolbar = view<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        idle()
        assertEquals(R.id.createProfileFragment, activity.navController.currentDestination?.id)
    }

    private fun host(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!

    /**
     * A missing tag makes the non-null cast throw rather than return null.
     */
    private fun dialog(tag: String): DialogFragment = host().childFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun pickTime(dialog: DialogFragment, row: Int, hour: Int, minute: Int) {
        dialog.click(row)
        // The row opens a MaterialTimePicker tagged timePicker in the dialog's own child fragment
        // manager; hour and minute are set directly and confirmed with its OK button.
        val picker = dialog.childFragmentManager.findFragmentByTag("timePicker") as MaterialTimePicker
        picker.hour = hour
        picker.minute = minute
        picker.click(MaterialR.id.material_timepicker_ok_button)
    }

    private fun profiles(): List<Profile> = runBlocking(Dispatchers.IO) {
        component.databaseProvider.get().getProfileDao().getAllProfiles()
    }

    /** The texts of the snackbars shown under root. */
    private fun snackbars(root: View): List<String> =
        if (root.id == MaterialR.id.snackbar_text) listOf((root as TextView).text.toString())
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { snackbars(group.getChildAt(it)) } }.orEmpty()
}

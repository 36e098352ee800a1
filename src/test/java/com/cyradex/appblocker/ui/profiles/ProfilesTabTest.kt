/*
 * Drives the Profiles tab of MainActivity under Robolectric against the app's real Room database,
 * reached through the generated component's providers. Every test starts in openProfiles, which
 * seeds profiles through the DAO on the IO dispatcher, builds the activity, switches the bottom
 * bar to Profiles and waits until the empty state and row count match the seed. Tests then find
 * rows by title, click, and read stored profiles back through the same DAO. Writes and list
 * updates finish on other threads, so checks after a click either idle the looper first or poll
 * through assertSettles.
 */
package com.cyradex.appblocker.ui.profiles

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import calmelor.CalmeLor
import com.cyradex.appblocker.MainActivity
import com.cyradex.appblocker.R
import com.cyradex.appblocker.installContentProviders
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import com.cyradex.appblocker.domain.model.WeekDay
import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Profiles tab, reached through MainActivity's bottom bar, on the app's own database. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTabTest {
    private val app = installContentProviders()
    /**
     * A getter, so each use casts whatever component the application returns at that moment; dao
     * likewise asks its provider on every access.
     */
    private val component get() = app.generatedComponent() as AppComponentImpl
    private val dao get() = component.blockRuleDaoProvider.get()

    /**
     * Inactive, with two apps and two days, so the switch test expects it to turn true and the
     * list test expects two inner rows.
     */
    private val night = Profile(
        null, "Night", listOf(App("Chrome", "com.android.chrome", false), App("Maps", "com.maps", false)), false,
        ProfileType.TimeSchedule("22:00", "23:00", listOf(WeekDay("Sun", 1, "Sunday"), WeekDay("Mon", 2, "Monday")))
    )
    /**
     * Active with no apps; both counts are 3, so the description's number is 3 whichever count it
     * shows.
     */
    private val work = Profile(null, "Work", emptyList(), true, ProfileType.LaunchCount(3, 3, "Hour"))

    private lateinit var activity: MainActivity

    /**
     * Twenty rounds of moving the main looper's clock 20 ms ahead and sleeping 20 ms of real time,
     * about 400 ms each way, so delayed posts and background results can arrive.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    private fun openProfiles(vararg profiles: Profile): ProfilesFragment {
        runBlocking(Dispatchers.IO) {
            component.preferenceStoreProvider.get().clearOnboarding()
            profiles.forEach { dao.insertProfile(it) }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.binding.bottomNavigationView.selectedItemId = R.id.profilesFragment
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as ProfilesFragment
        // Expects the empty state visible exactly when nothing was seeded and one laid-out row per
        // profile: openProfiles(night, work) waits for false to 2, openProfiles() for true to 0.
        assertSettles(profiles.isEmpty() to profiles.size) {
            (fragment.binding.layout.visibility == View.VISIBLE) to fragment.binding.recyclerView.childCount
        }
        return fragment
    }

    private fun stored() = runBlocking(Dispatchers.IO) { dao.getAllProfiles() }

    /** Room writes and the list's update come from other threads: wait up to some seconds for them. */
    private fun <T> assertSettles(expected: T, actual: () -> T) {
        // Up to 25 polls with at least 400 ms of idling between them, about 10 s in all; the final
        // assertEquals reports the mismatch if it never settles.
        repeat(25) { if (actual() == expected) return else idle() }
        assertEquals(expected, actual())
    }

    private fun row(fragment: ProfilesFragment, name: String): View {
        val list = fragment.binding.recyclerView
        // Only laid-out children are searched, and first throws NoSuchElementException when no row
        // has that title.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.profileTitle).text == name }
    }

    /**
     * Null while no child fragment carries CalmeLor.TAG; the nullable cast keeps that null for
     * assertNull.
     */
    private fun ProfilesFragment.deleteDialog() = childFragmentManager.findFragmentByTag(CalmeLor.TAG) as DialogFragment?

    @Test
    fun listsEachProfileWithItsDescriptionAndApps() {
        val fragment = openProfiles(night, work)
        val nightRow = row(fragment, "Night")
        val workRow = row(fragment, "Work")
        assertEquals("Blocking on Sun, Mon from 22:00 to 23:00",
            nightRow.requireViewById<TextView>(R.id.itemTimeScheduleDescription).text.toString())
        assertEquals(app.getString(R.string.remaining_launches, "3"),
            workRow.requireViewById<TextView>(R.id.itemTimeScheduleDescription).text.toString())
        assertEquals(2, nightRow.requireViewById<RecyclerView>(R.id.profileList).adapter!!.itemCount)
        assertEquals(0, workRow.requireViewById<RecyclerView>(R.id.profileList).adapter!!.itemCount)
        assertEquals(View.GONE, fragment.binding.layout.visibility)
    }

    @Test
    fun withoutProfilesTheEmptyStateShowsAndPlusOpensCreateProfile() {
        val fragment = openProfiles()
        assertEquals(View.VISIBLE, fragment.binding.layout.visibility)
        assertEquals(View.GONE, fragment.binding.recyclerView.visibility)
        fragment.requireView().requireViewById<View>(R.id.addProfileIv).performClick()
        idle()
        assertEquals(R.id.createProfileFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun aSwitchStoresTheNewState() {
        val fragment = openProfiles(night, work)
        // Night starts inactive, so one tap is expected to store true while Work stays true.
        row(fragment, "Night").requireViewById<View>(R.id.profileSwitch).performClick()
        assertSettles(mapOf("Night" to true, "Work" to true)) { stored().associate { it.profileName to it.isActive } }
    }

    @Test
    fun aLongPressOffersDeletionAndConfirmRemovesTheProfile() {
        val fragment = openProfiles(night, work)
        // A plain tap is expected only to show the long-click hint, read from Material's
        // snackbar_text view.
        row(fragment, "Work").performClick()
        idle()
        assertEquals(app.getString(R.string.snackbar_long_click_description),
            activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        row(fragment, "Night").performLongClick()
        idle()
        fragment.deleteDialog()!!.requireView().requireViewById<View>(R.id.deleteProfileConfirmTv).performClick()
        // Confirming is expected to remove Night from the table, then the adapter, and to close
        // the dialog.
        assertSettles(listOf("Work")) { stored().map { it.profileName } }
        assertSettles(1) { fragment.binding.recyclerView.adapter!!.itemCount }
        assertNull(fragment.deleteDialog())
    }

    @Test
    fun dismissingTheDeleteDialogKeepsTheProfile() {
        val fragment = openProfiles(night, work)
        row(fragment, "Night").performLongClick()
        idle()
        fragment.deleteDialog()!!.requireView().requireViewById<View>(R.id.deleteProfileDismissTv).performClick()
        idle()
        assertNull(fragment.deleteDialog())
        assertEquals(2, stored().size)
    }
}

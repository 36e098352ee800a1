/*
 * Drives the real app component under Robolectric. Profiles are saved through the repository on
 * Dispatchers.IO, and the service gets synthetic accessibility events. Started activities are read
 * back from the shadow application. waitUntil bridges the two threads by pumping the main looper
 * while background work runs. Each open takes the next started activity, so an assertion sees only
 * what that event caused.
 */
package com.cyradex.appblocker

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponentImpl
import app.ui.util.dataStore
import com.cyradex.appblocker.data.local.worker.ResetLaunchCountWorker
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import com.cyradex.appblocker.domain.model.WeekDay
import com.cyradex.appblocker.service.AppBlockerService
import com.cyradex.appblocker.ui.accessibility.ScreenBlockActivity
import com.google.android.gms.ads.FullScreenContentCallback
import data.prefs.DataStorePrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The blocking core: AppBlockerService as its component builds it, the block screen, the reset work. */
@RunWith(RobolectricTestRunner::class)
class BlockingTest {
    private val app = ApplicationProvider.getApplicationContext<AppBlockerApp>()
    /**
     * A getter, so each use reads the application's component; the cast reaches the providers the
     * tests use.
     */
    private val component get() = app.generatedComponent() as AppComponentImpl
    private val game = App("Game", "com.example.game", true)

    /**
     * Blocks the test thread until the suspend block finishes on an IO thread, keeping database
     * work off the test's main thread.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private fun save(profile: Profile) = io { component.repositoryProvider.get().updateProfile(profile) }

    /**
     * Runs the main looper (frames included) until done() holds, while the work on Dispatchers.IO
     * goes on; fails after 10 s.
     */
    private fun waitUntil(done: () -> Boolean) {
        // Each pass advances the main looper's clock by 10 ms and sleeps 5 ms of real time so IO
        // threads progress, within about 10 s of wall time.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /**
     * Only created, not bound: onServiceConnected runs only where a test invokes it.
     */
    private fun service() = Robolectric.buildService(AppBlockerService::class.java).create()

    /** Waits until the jobs the service launched on its scope are done. */
    private fun AppBlockerService.awaitWork() {
        // The service keeps its coroutine scope in a private field named scope, read here by
        // reflection.
        val scope = AppBlockerService::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(this)
        val job = (scope as CoroutineScope).coroutineContext.job
        // Also holds when nothing was launched, since all() passes on an empty child list.
        waitUntil { job.children.all(Job::isCompleted) }
    }

    /** A window of the package comes to the front: the activity the service started for it, or null. */
    private fun AppBlockerService.open(packageName: String): Intent? {
        onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).also { it.packageName = packageName })
        awaitWork()
        // nextStartedActivity removes what it returns, so a later open sees only activities
        // started after this one.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun connectingStoresBlockingOnAndBringsTheAppUpDestroyingStoresItOff() {
        val controller = service()
        // onServiceConnected is protected; the system calls it once it has bound the service.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(controller.get())
        controller.get().awaitWork()
        // Connecting starts MainActivity in a fresh task that replaces any existing one.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        // A lambda, so each call reads the stored value anew.
        val status = { runBlocking { app.dataStore.data.first()[DataStorePrefs.accessibilityStatusKey] } }
        assertEquals(true, status())
        controller.destroy()
        // Asserted with no wait, so the false must be stored before destroy returns.
        assertEquals(false, status())
    }

    @Test
    fun anActiveScheduleBlocksOnlyInsideItsHours() {
        val service = service().get()
        // Today's English day name, e.g. "Thursday", whose first three letters also go into the
        // WeekDay.
        val today = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        fun schedule(active: Boolean, hours: Pair<String, String>) = Profile(1, "Night", listOf(game), active,
            ProfileType.TimeSchedule(hours.first, hours.second, listOf(WeekDay(today.take(3), 1, today))))
        // The test expects equal start and end to block at any hour.
        val allDay = "00:00" to "00:00"
        save(schedule(true, allDay))
        val blockScreen = service.open(game.packageName)!!
        assertEquals(ScreenBlockActivity::class.java.name, blockScreen.component!!.className)
        assertEquals(game.packageName, blockScreen.getStringExtra("packageName"))
        // Hours that exclude now: at 15:00 the window is 00:00 to 01:00, at 09:00 it is 22:00 to
        // 23:00.
        save(schedule(true, if (LocalTime.now().hour >= 12) "00:00" to "01:00" else "22:00" to "23:00"))
        assertNull(service.open(game.packageName))
        // Inactive, even with all-day hours, the profile lets the app through.
        save(schedule(false, allDay))
        assertNull(service.open(game.packageName))
    }

    @Test
    fun aLaunchCountOfTwoLetsTwoLaunchesThroughUntilTheResetWorkRuns() {
        // The hourly reset that AppBlockerApp enqueues runs once at start: let that run end first.
        val workManager = WorkManager.getInstance(app)
        waitUntil {
            val hourly = workManager.getWorkInfosForUniqueWork("resetLaunchCount").get().single()
            // Back to ENQUEUED for the next hour (while RUNNING the next time reads as never).
            hourly.state == WorkInfo.State.ENQUEUED &&
                hourly.nextScheduleTimeMillis > System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)
        }
        val service = service().get()
        save(Profile(2, "Games", listOf(game), true, ProfileType.LaunchCount(2, 2, "Hour")))
        // Opens one to three: the first two start nothing, the third starts the block screen.
        assertEquals(listOf(false, false, true), (1..3).map { service.open(game.packageName) != null })
        val reset = OneTimeWorkRequest.from(ResetLaunchCountWorker::class.java)
        // A one-off run of the same worker, so the test need not wait for the next hourly run.
        workManager.enqueue(reset)
        waitUntil { workManager.getWorkInfoById(reset.id).get()!!.state.isFinished }
        // After the reset, launches are allowed again, so nothing is started.
        assertNull(service.open(game.packageName))
    }

    @Test
    fun quickBlockBlocksTheBlockedAppsOnlyWhileItIsOn() {
        val service = service().get()
        val prefs = component.preferenceStoreProvider.get()
        io {
            // The game is marked blocked and quick block is turned on, both before the first open.
            component.profileRepositoryProvider.get().applyStrategy(game, "strategyBlock")
            prefs.setQuickBlock(true)
        }
        assertEquals(ScreenBlockActivity::class.java.name, service.open(game.packageName)!!.component!!.className)
        io { prefs.setQuickBlock(false) }
        assertNull(service.open(game.packageName))
    }

    private fun blockScreen(): ScreenBlockActivity {
        // Installs the game in the shadow package manager so the block screen can look up its
        // label.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = game.packageName
            applicationInfo = ApplicationInfo().apply { packageName = game.packageName; nonLocalizedLabel = game.name }
        })
        val intent = Intent(app, ScreenBlockActivity::class.java).putExtra("packageName", game.packageName)
        val controller = Robolectric.buildActivity(ScreenBlockActivity::class.java, intent).create()
        // After onCreate the screen's scope holds the ad job, unless it has ended already, and then
        // the collector of close requests.
        val adJob = controller.get().lifecycleScope.coroutineContext.job.children.toList().dropLast(1)
        // Brings the screen up to visible; waitUntil then waits only for the jobs taken before
        // start.
        controller.start().postCreate(null).resume().visible()
        waitUntil { adJob.all(Job::isCompleted) }
        return controller.get()
    }

    @Test
    fun theBlockScreenShowsTheAppAndTheLoadedAdOnlyToThoseOptedIn() {
        val ads = component.adsManagerProvider.get()
        ads.loadAd()
        // The ad loads in the background; the callback set below counts shows of this ad object.
        waitUntil { ads.interstitialAd != null }
        var shown = 0
        ads.interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { shown++ }
        })
        val activity = blockScreen()
        waitUntil { activity.binding.appNameTv.text.toString() == game.name }
        // One show for the opted-in screen.
        assertEquals(1, shown)
        io { component.preferenceStoreProvider.get().setOptInForAds(false) }
        // A second screen after opting out: the count stays at one, so no ad was shown.
        blockScreen()
        assertEquals(1, shown)
    }

    @Test
    fun backAndCloseGoToTheHomeScreen() {
        val activity = blockScreen()
        activity.onBackPressed()
        // Back starts the home screen with no wait.
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        activity.binding.closeBtn.performClick()
        // The close click is handled asynchronously, so the test waits; peek leaves the activity
        // for the next line to take.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }
}

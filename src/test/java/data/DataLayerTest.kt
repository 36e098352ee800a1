/*
 * Tests the data layer against a file-backed Room database built in the bare Application under
 * Robolectric and closed after each test. ProfilesRepositoryImpl and AppsRepositoryImpl are wired
 * by hand from that database's DAOs with AppInfoSource, ScheduleHelper and ContextHolder. Tests
 * cover the round trip of profiles and blocked apps including the JSON in the profiles table, the
 * DataStore preference flags, shouldBlockApp for launch counts and schedules, and the select and
 * block click strategies over installed apps. Every body runs through io on Dispatchers.IO.
 */
package data

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyradex.appblocker.data.AppDatabase
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import com.cyradex.appblocker.domain.model.WeekDay
import data.prefs.DataStorePrefs
import data.repository.AppsRepositoryImpl
import data.repository.ProfilesRepositoryImpl
import h4.ScheduleHelper
import k3.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import n7.AppInfoSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val ctx = ApplicationProvider.getApplicationContext<Application>()
    // built as AppComponentImpl builds it
    private val db = Room.databaseBuilder(ctx, AppDatabase::class.java, "AppBlocker.db").build()
    private val profiles = ProfilesRepositoryImpl(db.getProfileDao(), AppInfoSource(ctx), ScheduleHelper(), ContextHolder(ctx))
    private val apps = AppsRepositoryImpl(AppInfoSource(ctx), db.getAppDao())
    /**
     * Marked blocked, so the stored selectedApps JSON and getBlockedApps expect isBlocked true.
     */
    private val chrome = App("Chrome", "com.android.chrome", true)

    @After fun close() = db.close()

    // Room and the profile DAO are used off the main thread, as the app does.
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Short name is the first three letters and the id is 1 for every day: "Monday" gives Mon, 1,
     * Monday.
     */
    private fun day(name: String) = WeekDay(name.take(3), 1, name)

    /**
     * Every schedule has id 2, so in the schedule test each case is written under the same id as
     * the one before.
     */
    private fun schedule(days: List<WeekDay>, start: String, end: String) =
        Profile(2, "Night", listOf(chrome), true, ProfileType.TimeSchedule(start, end, days))

    @Test fun profilesAndBlockedAppsComeBackFromTheDatabase() = io {
        val count = Profile(1, "Work", listOf(chrome), true, ProfileType.LaunchCount(5, 5, "Hour"))
        val night = schedule(listOf(day("Monday")), "22:00", "00:00")
        profiles.updateProfile(count)
        profiles.updateProfile(night)
        // Profiles written with ids 1 and 2 are expected back, equal and in that order, in the
        // flow's first emission.
        assertEquals(listOf(count, night), profiles.getProfiles().first())
        // Under strategyBlock the first click is expected to store Chrome as blocked in the app
        // DAO.
        apps.applyStrategy(chrome, "strategyBlock")
        assertEquals(listOf(chrome), db.getAppDao().getBlockedApps())
        assertEquals(true, apps.isAppBlocked(chrome.packageName))
        assertEquals(listOf(true), apps.getBlockedApps().first().map { it.isBlocked })
        apps.applyStrategy(chrome, "strategyBlock") // a second click unblocks
        assertEquals(false, apps.isAppBlocked(chrome.packageName))

        // Raw columns read through the open helper, to check the stored JSON and not just the
        // round trip.
        val c = db.openHelper.readableDatabase.query("SELECT selectedApps, profileType FROM profiles ORDER BY id")
        val rows = generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        // Prefix of the type discriminator, which holds the full class name; each profileType row
        // continues it with the subclass, such as LaunchCount.
        val t = "\"type\":\"com.cyradex.appblocker.domain.model.ProfileType"
        assertEquals("""[{"name":"Chrome","packageName":"com.android.chrome","isBlocked":true}]""", rows[0].first)
        assertEquals("""{$t.LaunchCount","totalCount":5,"remainingCount":5,"timeUnit":"Hour"}""", rows[0].second)
        assertEquals(
            """{$t.TimeSchedule","startTime":"22:00","endTime":"00:00","blockDays":[{"name":"Mon","id":1,"fullName":"Monday"}]}""",
            rows[1].second)
    }

    @Test fun preferenceFlagsReadBackWhatWasSet() = io {
        val prefs = DataStorePrefs(ctx)
        // Defaults on a fresh store: onboarding shown, ads opted in, quick block off.
        assertEquals(listOf(true, true, false), listOf(prefs.showOnboarding.first(), prefs.hasOptedInForAds().first(), prefs.quickBlock.first()))
        prefs.clearOnboarding()
        prefs.setOptInForAds(false)
        prefs.setQuickBlock(true)
        assertEquals(listOf(false, false, true), listOf(prefs.showOnboarding.first(), prefs.hasOptedInForAds().first(), prefs.quickBlock.first()))
    }

    @Test fun launchCountBlocksOnceUsedUpAndResetRestores() = io {
        profiles.updateProfile(Profile(1, "Work", listOf(chrome), true, ProfileType.LaunchCount(2, 2, "Hour")))
        // With LaunchCount(2, 2) and true as the second argument each call counts as a launch; the
        // expected results let two through and block the third.
        val launches = (1..3).map { profiles.shouldBlockApp(chrome.packageName, true) }
        assertEquals(listOf(false, false, true), launches)
        profiles.resetLaunchCounts()
        assertEquals(false, profiles.shouldBlockApp(chrome.packageName, true))
        // A package in no profile is not blocked.
        assertEquals(false, profiles.shouldBlockApp("com.other", true))
    }

    @Test fun timeScheduleBlocksOnlyOnAChosenDayBetweenStartAndEnd() = io {
        // Today's full English day name, such as Tuesday, so it matches WeekDay.fullName; otherDay
        // is tomorrow's.
        val today = day(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
        val otherDay = day(LocalDate.now().plusDays(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
        // A one-hour window in the other half of the day: at 15:00 it is 00:00 to 01:00, at 09:00
        // it is 22:00 to 23:00.
        val outside = if (LocalTime.now().hour >= 12) "00:00" to "01:00" else "22:00" to "23:00"
        // over midnight: from noon to 00:30 in the afternoon, from 23:00 to noon in the morning
        val overMidnight = if (LocalTime.now().hour >= 12) "12:00" to "00:30" else "23:00" to "12:00"
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        // 00:00 to 00:00 is expected to block the whole chosen day; the last case, at 14:20 say,
        // runs from 15:20 round midnight to 13:20 and so leaves now outside.
        val cases = listOf(
            schedule(listOf(today), "00:00", "00:00") to true,
            schedule(listOf(otherDay), "00:00", "00:00") to false,
            schedule(listOf(today), outside.first, outside.second) to false,
            schedule(listOf(today), overMidnight.first, overMidnight.second) to true,
            // all day but the hour on each side of now
            schedule(listOf(today), LocalTime.now().plusHours(1).format(hhmm), LocalTime.now().minusHours(1).format(hhmm)) to false)
        // With false as the second argument no launch is counted; the message names the failing
        // case.
        for ((profile, blocks) in cases) {
            profiles.updateProfile(profile)
            assertEquals(profile.toString(), blocks, profiles.shouldBlockApp(chrome.packageName, false))
        }
    }

    @Test fun selectAndBlockStrategiesMarkTheInstalledApps() = io {
        val info = ResolveInfo().apply {
            nonLocalizedLabel = "Chrome"
            activityInfo = ActivityInfo().apply {
                packageName = chrome.packageName; name = "Main"
                applicationInfo = ApplicationInfo().apply { packageName = chrome.packageName }
            }
        }
        // Chrome is offered for the launcher query, so it is among the installed apps both
        // strategies list.
        shadowOf(ctx.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
        val maps = App("Maps", "com.maps", false)
        // the flag and name of Chrome in the installed list (the app under test is listed too)
        suspend fun chromeIn(s: String) = apps.getClickStrategyApps(s).single { it.packageName == chrome.packageName }.let { it.name to it.isBlocked }
        assertEquals("Chrome" to false, chromeIn("strategySelect"))
        apps.applyStrategy(maps, "strategySelect")
        apps.applyStrategy(chrome, "strategySelect")
        apps.applyStrategy(maps, "strategySelect")
        assertEquals(listOf(maps, chrome), apps.selectedApps.value) // the clicked app first, no repeats
        // Selection marks Chrome in the select list but not in the block list; blocking it then
        // marks it there.
        assertEquals("Chrome" to true, chromeIn("strategySelect"))
        assertEquals("Chrome" to false, chromeIn("strategyBlock"))
        apps.applyStrategy(chrome, "strategyBlock")
        assertEquals("Chrome" to true, chromeIn("strategyBlock"))
        // Any other strategy name is expected to throw IllegalStateException from both calls.
        assertThrows(IllegalStateException::class.java) { runBlocking { apps.applyStrategy(chrome, "strategyOther") } }
        assertThrows(IllegalStateException::class.java) { runBlocking { apps.getClickStrategyApps("strategyOther") } }
    }
}

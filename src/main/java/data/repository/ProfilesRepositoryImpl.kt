/*
 * Decides whether an app launch should be blocked by active profiles, and exposes stored profiles
 * as a flow. Profiles are either launch-count profiles, which block once their remaining count
 * reaches zero, or time-schedule profiles, which block on listed weekdays within a daily time
 * window. shouldBlockApp reads every profile and returns at the first active one containing the
 * package that blocks. resetLaunchCounts restores each launch-count profile to its total.
 * getProfiles also queries the past day's usage stats through the context held in contextHolder.
 */
package data.repository

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import h4.ScheduleHelper
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap
import java.util.stream.Collectors
import k3.ContextHolder
import n7.AppInfoSource
import profile.store.ProfileDao
import repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ProfilesRepositoryImpl constructor(
    private val profilesDao: ProfileDao,
    private val appInfoSource: AppInfoSource,
    private val scheduleHelper: ScheduleHelper,
    private val contextHolder: ContextHolder
) : ProfileRepository {

    override fun getProfiles(): Flow<List<Profile>> {
        // contextHolder.value must be a Context, otherwise the cast throws ClassCastException.
        val usageStatsManager =
            (contextHolder.value as Context).getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val usageStatsList = getUsageStats(usageStatsManager)

        if (usageStatsList.size > 0) {
            val mostRecentStatsMap =
                TreeMap<String, UsageStats>()
            for (usageStats in usageStatsList) {
                mostRecentStatsMap[usageStats.packageName] = usageStats
            }
        }

        // onEach changes each emitted profile in memory before collectors see it, without writing
        // back to the DAO. A remainingCount of -2 is shown as 0, and app icons are reloaded from
        // appInfoSource on every emission.
        return profilesDao.observeAllProfiles().onEach { profiles ->

            for (profile in profiles) {
                if (profile.profileType is ProfileType.LaunchCount) {
                    val type = profile.profileType
                    if (type.remainingCount < 0) {
                        type.remainingCount = 0
                    }
                }

                for (app in profile.selectedApps) {
                    app.icon = appInfoSource.getAppIcon(app.packageName)
                }
            }
        }
    }

    override suspend fun updateProfile(profile: Profile) {
        profilesDao.insertProfile(profile)
    }

    override suspend fun setProfileActive(profile: Profile) {
        // Only the name and active flag are passed, so other edits on the profile are not saved by
        // this call.
        profilesDao.setProfileActive(profile.profileName, profile.isActive)
    }

    override suspend fun resetLaunchCounts() {
        // Each launch-count profile is refilled and written back one at a time, so a profile with
        // total 5 and remaining 0 is stored with remaining 5. Other profile types are left
        // untouched.
        val profilesCopy =
            ArrayList(profilesDao.getAllProfiles())
        for (profile in profilesCopy) {
            if (profile.profileType is ProfileType.LaunchCount) {
                profile.profileType.remainingCount = profile.profileType.totalCount
                profilesDao.insertProfile(profile)
            }
        }
    }

    override suspend fun removeAppFromProfiles(packageName: String) {
        profilesDao.removeApp(packageName)
    }

    // The Profiles tab's delete dialog removes a profile by its name.
    override suspend fun deleteByName(profileName: String) {
        profilesDao.deleteByName(profileName)
    }


    /**
     * Profiles are checked in DAO order, and the loop stops at the first one that blocks.
     * Launch-count profiles after that one are never evaluated, so their DAO call for checkBlocked
     * does not happen.
     */
    override suspend fun shouldBlockApp(
        packageName: String,
        checkBlocked: Boolean
    ): Boolean {
        // Find all active profiles that contain the app
        val applicableProfiles = profilesDao.getAllProfiles()
            .filter { profile ->
                profile.isActive && profile.selectedApps.any { it.packageName == packageName }
            }

        if (applicableProfiles.isEmpty()) {
            return false // No applicable profiles, don't block
        }

        for (profile in applicableProfiles) {
            // Profile types other than LaunchCount and TimeSchedule never block.
            val shouldBlock = when (val profileType = profile.profileType) {
                is ProfileType.LaunchCount -> areLaunchCountBlockConditionsMet(
                    profile,
                    checkBlocked
                )

                is ProfileType.TimeSchedule -> {

                    // The day is named in full English form, for example "Monday", from the system
                    // clock and zone. blockDays must use the same fullName form to match.
                    val todayName = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                    val isTodayBlockDay = profileType.blockDays.any { it.fullName == todayName }
                    if (isTodayBlockDay) {
                        // Start and end times must be two-digit 24-hour values such as "09:00", or
                        // LocalTime.parse throws DateTimeParseException.
                        val formatter = DateTimeFormatter.ofPattern("HH:mm")
                        val formatterWithSec = DateTimeFormatter.ofPattern("HH:mm:ss")


                        val localeStart = LocalTime.parse(profileType.startTime, formatter)

                        // An end of "00:00" is read as 23:59:59, so 22:00 to 00:00 stays a
                        // same-day window instead of wrapping past midnight.
                        val localEnd = if(profileType.endTime == "00:00") LocalTime.parse("23:59:59",formatterWithSec )  else LocalTime.parse(profileType.endTime, formatter)
                        val checkTime = LocalTime.now()
                        // Both bounds are inclusive; at exactly the start or end time the app is
                        // blocked.
                        // An end before the start spans midnight: blocked from the start or up to the end.
                        if (localEnd < localeStart) checkTime >= localeStart || checkTime <= localEnd else
                        checkTime >= localeStart && checkTime <= localEnd
                    } else
                        false

                }

                else -> false
            }

            if (shouldBlock) {
                return true // If ANY applicable profile says block, we block.
            }
        }

        return false // No profile triggered a block.
    }


    private suspend fun areLaunchCountBlockConditionsMet(
        profile: Profile,
        checkBlocked: Boolean
    ): Boolean {
        // The caller only passes LaunchCount profiles here, so the cast holds.
        val launchCountType = profile.profileType as ProfileType.LaunchCount
        // Record this launch before checking the remaining count
        if (checkBlocked) {
            profilesDao.findProfileInTransaction(profile.profileName)
        }

        // Block once no launches remain
        val shouldBlock =
            launchCountType.remainingCount <= 0
        return shouldBlock
    }

    private fun getUsageStats(usageStatsManager: UsageStatsManager): List<UsageStats> {
        // The window is the last 24 hours (86,400,000 ms) up to now, grouped into daily buckets.
        var usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            System.currentTimeMillis() - (24 * 60 * 60 * 1000),
            System.currentTimeMillis()
        )
        // Keep only the apps that were actually used
        usageStatsList = usageStatsList.stream()
            .filter { usageStats -> usageStats.totalTimeInForeground > 0 }
            .collect(Collectors.toList())
        return usageStatsList
    }

}

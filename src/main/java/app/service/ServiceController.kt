package app.service

import androidx.datastore.preferences.core.edit
import app.ui.util.dataStore
import data.prefs.DataStorePrefs
import kotlinx.coroutines.flow.first
import repository.AppsRepository
import repository.ProfileRepository
import system.SystemServices

/**
 * What AppBlockerService asks: whether an app that came to the front is blocked now, and the
 * stored blocking flag. Built by the service component.
 */
class ServiceController(
    private val dataStorePrefs: DataStorePrefs,
    private val appsRepository: AppsRepository,
    private val profileRepository: ProfileRepository,
    private val systemServices: SystemServices
) {
    /**
     * Blocking runs exactly while the accessibility service is connected, so the flag is the
     * preferences' accessibilityStatus.
     */
    suspend fun setBlockingEnabled(enabled: Boolean) {
        // edit writes in one transaction, and readers of the key see the new value only once it
        // completes.
        systemServices.context.dataStore.edit { preferences ->
            preferences[DataStorePrefs.accessibilityStatusKey] = enabled
        }
    }

    /**
     * Quick block (the blocked-apps list, while its switch is on) is asked first, so an app it
     * blocks is not counted as a launch by its launch-count profiles; otherwise each call counts
     * one launch.
     */
    suspend fun shouldBlockApp(packageName: String): Boolean =
        (dataStorePrefs.quickBlock.first() && appsRepository.isAppBlocked(packageName)) ||
            profileRepository.shouldBlockApp(packageName, true)
}

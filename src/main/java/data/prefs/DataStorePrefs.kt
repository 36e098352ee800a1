/*
 * Keeps a few boolean app flags in a Preferences DataStore reached through context.dataStore.
 * Reads are Flows that turn every emitted Preferences snapshot into one boolean, with a default
 * when the key is absent. Writes are suspending edit calls that each change one key, and the read
 * Flows then emit the new value.
 */
package data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.ui.util.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStorePrefs(private val context: Context) {
    companion object {
        /**
         * These strings are the names stored on disk, so renaming one makes earlier saved values
         * unreachable and the default applies again.
         */
        val showOnboardingKey = booleanPreferencesKey("showOnboarding")
        val accessibilityStatusKey = booleanPreferencesKey("accessibilityStatus")
        val quickBlockKey = booleanPreferencesKey("quickBlock")
        val optInForAdsKey = booleanPreferencesKey("optInForAds")
    }

    /** Whether the onboarding is still to be shown; true until clearOnboarding. */
    val showOnboarding: Flow<Boolean>
        get() = OnboardingFlow(context.dataStore.data)

    /** The quick-block switch of the home screen; false until set. */
    val quickBlock: Flow<Boolean>
        get() = QuickBlockFlow(context.dataStore.data)

    suspend fun setQuickBlock(quickBlock: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[quickBlockKey] = quickBlock
        }
    }

    /**
     * An absent key reads as true, so ads count as opted in until setOptInForAds(false) has been
     * stored.
     */
    fun hasOptedInForAds(): Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[optInForAdsKey] ?: true
        }

    suspend fun setOptInForAds(optIn: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[optInForAdsKey] = optIn
        }
    }

    suspend fun clearOnboarding() {
        context.dataStore.edit { preferences ->
            preferences[showOnboardingKey] = false
        }
    }
}

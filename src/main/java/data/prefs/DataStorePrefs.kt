package data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.ui.util.getDataStore2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStorePrefs(private val context: Context) {
    companion object {
        val showOnboardingKey = booleanPreferencesKey("showOnboarding")
        val accessibilityStatusKey = booleanPreferencesKey("accessibilityStatus")
        val quickBlockKey = booleanPreferencesKey("quickBlock")
        val optInForAdsKey = booleanPreferencesKey("optInForAds")
    }

    /**
     * An absent key reads as opted in.
     */
    fun hasOptedInForAds(): Flow<Boolean> =
        context.getDataStore2().data.map { preferences ->
            preferences[optInForAdsKey] ?: true
        }

    suspend fun setOptInForAds(optIn: Boolean) {
        context.getDataStore2().edit { preferences ->
            preferences[optInForAdsKey] = optIn
        }
    }

    /**
     * Writes false rather than removing the key, so readers that default an absent key to true
     * still see false.
     */
    suspend fun clearOnboarding() {
        context.getDataStore2().edit { preferences ->
            preferences[showOnboardingKey] = false
        }
    }
}

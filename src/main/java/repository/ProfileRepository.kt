package repository

import com.cyradex.appblocker.domain.model.Profile
import kotlinx.coroutines.flow.Flow

/** The profiles and the decision whether an app is blocked now (data.repository.ProfilesRepositoryImpl). */
interface ProfileRepository {
    /**
     * A Flow, so it emits again whenever the stored profiles change.
     */
    fun getProfiles(): Flow<List<Profile>>

    suspend fun updateProfile(profile: Profile)

    suspend fun setProfileActive(profile: Profile)

    suspend fun resetLaunchCounts()

    suspend fun removeAppFromProfiles(packageName: String)

    suspend fun deleteByName(profileName: String)

    suspend fun shouldBlockApp(packageName: String, checkBlocked: Boolean): Boolean
}

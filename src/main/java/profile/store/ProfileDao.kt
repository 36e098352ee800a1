package profile.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyradex.appblocker.domain.model.Profile
import com.cyradex.appblocker.domain.model.ProfileType
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the profiles table; ProfileDaoImpl is its hand-written implementation. The two
 * default methods read a profile, change it and write it back.
 */
@Dao
interface ProfileDao {
    @Query("SELECT * FROM profiles WHERE isActive = 1")
    suspend fun getActiveProfiles(): List<Profile>

    @Query("SELECT * FROM profiles")
    fun getAllProfiles(): List<Profile>

    /**
     * Names act as the lookup key; if names repeat, only the first matching row is returned.
     */
    @Query("SELECT * FROM profiles WHERE profileName=?")
    suspend fun findProfileByName(profileName: String): Profile?

    @Query("DELETE FROM profiles WHERE profileName = ?")
    suspend fun deleteByName(profileName: String): Int

    @Query("SELECT * FROM profiles")
    fun observeAllProfiles(): Flow<List<Profile>>

    @Query("UPDATE profiles SET isActive=? WHERE profileName=?")
    suspend fun setProfileActive(profileName: String, isActive: Boolean)

    /**
     * REPLACE overwrites the row with the same primary key, so this call also serves as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: Profile)

    /** Registers one launch of a launch-count profile: its remaining count goes down by one. */
    @Transaction
    suspend fun findProfileInTransaction(profileName: String) {
        // An unknown name changes nothing.
        val profile = findProfileByName(profileName) ?: return
        val type = profile.profileType
        if (type is ProfileType.LaunchCount) {
            type.remainingCount -= 1
            // The write happens inside the same transaction as the read, so no other write lands
            // between them.
            insertProfile(profile)
        }
    }

    /** Takes the app out of every profile that lists it. */
    suspend fun removeApp(packageName: String) {
        // Not a transaction: each changed profile is written on its own.
        for (profile in getAllProfiles()) {
            if (profile.selectedApps.any { it.packageName == packageName }) {
                val apps = profile.selectedApps.filter { it.packageName != packageName }
                // Keeps the same id, so REPLACE overwrites the existing row instead of adding one.
                insertProfile(Profile(profile.id, profile.profileName, apps, profile.isActive, profile.profileType))
            }
        }
    }
}

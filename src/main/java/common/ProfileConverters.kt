package common

import androidx.room.TypeConverter
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.domain.model.ProfileType
import kotlinx.serialization.json.Json

/**
 * Room type converters of the profiles table: selectedApps and profileType are stored as JSON
 * (ProfileDaoImpl writes them with Json.Default; these read them back).
 */
class ProfileConverters {
    /**
     * Malformed JSON throws instead of producing an empty list. The text must match the format
     * ProfileDaoImpl encodes.
     */
    @TypeConverter
    fun decodeSelectedApps(value: String): List<App> = Json.decodeFromString(value)

    /**
     * Decodes the same Json.Default encoding that ProfileDaoImpl writes.
     */
    @TypeConverter
    fun decodeProfileType(value: String): ProfileType = Json.decodeFromString(value)
}

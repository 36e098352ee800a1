package json;

import static org.junit.Assert.assertEquals;

import com.cyradex.appblocker.domain.model.App;
import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.domain.model.ProfileType;
import com.cyradex.appblocker.domain.model.WeekDay;

import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;

import org.junit.Test;

public class JsonArraySerializerTest {
    @Test
    public void encodesAndDecodesAnArrayOfEveryElementKind() {
        String text = "[1,\"a\",null,{\"k\":[true]}]";
        JsonArray array = (JsonArray) Json.Default.decodeFromString(JsonArraySerializer.INSTANCE, text);
        assertEquals(4, array.size());
        assertEquals(text, Json.Default.encodeToString(JsonArraySerializer.INSTANCE, array));
        assertEquals("kotlinx.serialization.json.JsonArray", JsonArraySerializer.INSTANCE.getDescriptor().getSerialName());
    }

    @Test
    public void aProfileComesBackFromItsJson() {
        // JsonFormat, the copy of Json, is out of the build; the served Json takes its place.
        Profile profile = new Profile(3, "Focus", List.of(new App("Mail", "com.mail", true)), true,
                new ProfileType.TimeSchedule("09:00", "17:00", List.of(new WeekDay("Mon", 2, "Monday"))));
        String text = Json.Default.encodeToString(Profile.Companion.serializer(), profile);
        assertEquals(profile, Json.Default.decodeFromString(Profile.Companion.serializer(), text));
    }
}

package json;

import static org.junit.Assert.assertEquals;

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
}

package json;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Decoder that also exposes its JsonFormat and a JsonElement.
 */
public interface JsonDecoderLike
extends Decoder,
CompositeDecoder {
    public Json getJson();

    public JsonElement getJsonElement();
}

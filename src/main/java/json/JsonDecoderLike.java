/*
 * Decoder for both values and structures that also exposes its JSON format and current element.
 */
package json;

import encoding.StructureDecoder;
import encoding.ValueDecoder;

import kotlinx.serialization.json.JsonElement;

public interface JsonDecoderLike
extends ValueDecoder,
StructureDecoder {
    public JsonFormat getJson();

    public JsonElement getJsonElement();
}

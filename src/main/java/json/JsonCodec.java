/*
 * Encoder type combining value and structure encoding; ensureJsonEncoder checks for it.
 */
package json;

import encoding.StructureEncoder;
import encoding.ValueEncoder;

public interface JsonCodec
extends ValueEncoder,
StructureEncoder {
}

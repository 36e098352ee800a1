package json;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Marker interface with no members of its own; ensureJsonEncoder checks for it with instanceof.
 */
public interface JsonCodec
extends Encoder,
CompositeEncoder {
}

/*
 * Zero-argument function returning the shared descriptor of the primitive element serializer,
 * triggering that class's static setup first.
 */
package json;

import functions.Func0;

import runtime.ArityLambda;

public final class JsonPrimitiveSerializer
extends ArityLambda
implements Func0 {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public JsonPrimitiveSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PrimitiveElementSerializer primitiveSerializer = PrimitiveElementSerializer.INSTANCE;
        return PrimitiveElementSerializer.DESCRIPTOR;
    }
}

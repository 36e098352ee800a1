package json;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provider that returns kotlinx JsonPrimitiveSerializer's descriptor, not a serializer instance.
 */
public final class JsonPrimitiveSerializer
extends Lambda
implements Function0 {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public JsonPrimitiveSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        kotlinx.serialization.json.JsonPrimitiveSerializer primitiveSerializer = kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
        return primitiveSerializer.getDescriptor();
    }
}

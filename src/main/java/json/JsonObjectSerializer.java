package json;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provider that returns kotlinx JsonObjectSerializer's descriptor, not a serializer instance.
 */
public final class JsonObjectSerializer
extends Lambda
implements Function0 {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    public JsonObjectSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        kotlinx.serialization.json.JsonObjectSerializer objectSerializer = kotlinx.serialization.json.JsonObjectSerializer.INSTANCE;
        return objectSerializer.getDescriptor();
    }
}

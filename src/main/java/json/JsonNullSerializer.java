package json;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provider that returns kotlinx JsonNullSerializer's descriptor, not a serializer instance.
 */
public final class JsonNullSerializer
extends Lambda
implements Function0 {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    public JsonNullSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        kotlinx.serialization.json.JsonNullSerializer nullSerializer = kotlinx.serialization.json.JsonNullSerializer.INSTANCE;
        return nullSerializer.getDescriptor();
    }
}

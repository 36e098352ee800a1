package json;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Provider that returns JsonArraySerializer's descriptor, not a serializer instance.
 */
public final class JsonArrayDescriptorProvider
extends Lambda
implements Function0 {
    public static final JsonArrayDescriptorProvider INSTANCE = new JsonArrayDescriptorProvider();

    public JsonArrayDescriptorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        JsonArraySerializer jsonArraySerializer = JsonArraySerializer.INSTANCE;
        return JsonArraySerializer.DESCRIPTOR;
    }
}

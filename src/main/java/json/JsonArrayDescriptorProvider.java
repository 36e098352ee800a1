/*
 * Zero-argument function returning the JSON array serializer's shared descriptor; reading it first
 * triggers that class's static setup.
 */
package json;

import functions.Func0;

import runtime.ArityLambda;

public final class JsonArrayDescriptorProvider
extends ArityLambda
implements Func0 {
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

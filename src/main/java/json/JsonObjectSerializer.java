/*
 * Zero-argument function returning the shared descriptor of the object element serializer,
 * triggering that class's static setup first.
 */
package json;

import functions.Func0;

import runtime.ArityLambda;

public final class JsonObjectSerializer
extends ArityLambda
implements Func0 {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    public JsonObjectSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ObjectElementSerializer objectSerializer = ObjectElementSerializer.INSTANCE;
        return ObjectElementSerializer.DESCRIPTOR;
    }
}

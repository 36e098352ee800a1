/*
 * Zero-argument function returning the shared descriptor of the null element serializer,
 * triggering that class's static setup first.
 */
package json;

import functions.Func0;

import runtime.ArityLambda;

public final class JsonNullSerializer
extends ArityLambda
implements Func0 {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    public JsonNullSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NullElementSerializer nullSerializer = NullElementSerializer.INSTANCE;
        return NullElementSerializer.DESCRIPTOR;
    }
}

/*
 * Zero-argument function returning the shared descriptor of the literal element serializer,
 * triggering that class's static setup first.
 */
package json;

import functions.Func0;

import runtime.ArityLambda;

public final class JsonStringSerializer
extends ArityLambda
implements Func0 {
    public static final JsonStringSerializer INSTANCE = new JsonStringSerializer();

    public JsonStringSerializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LiteralElementSerializer literalSerializer = LiteralElementSerializer.INSTANCE;
        return LiteralElementSerializer.DESCRIPTOR;
    }
}

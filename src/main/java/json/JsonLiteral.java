/*
 * JSON primitive that holds its text form and whether it prints quoted.
 */
package json;

import jsoninternal.StringQuoting;

import kotlinx.serialization.json.JsonPrimitive;

import runtime.ReflectionFactory;

import support.Checks;

public final class JsonLiteral
extends JsonPrimitive {
    public final boolean isQuoted;
    public final String content;

    public JsonLiteral(Object object, boolean bl) {
        super(null);
        Checks.checkNotNullParameter(object, "body");
        this.isQuoted = bl;
        // Any body is stored as its toString result, so the number 5 becomes the text 5.
        this.content = object.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a JsonLiteral; then
        // the flag and the text must both match.
        if (object != null && Checks.areEqual(ReflectionFactory.classOf(JsonLiteral.class), ReflectionFactory.classOf(object.getClass()))) {
            JsonLiteral jsonLiteral = (JsonLiteral)object;
            if (this.isQuoted != jsonLiteral.isQuoted) {
                return false;
            }
            return Checks.areEqual(this.content, jsonLiteral.content);
        }
        return false;
    }

    @Override
    public final String d() {
        return this.content;
    }

    @Override
    public final int hashCode() {
        // For quoted "a": 1231 * 31 = 38161, plus 97 gives 38258; unquoted starts from 1237
        // instead.
        int n = Boolean.valueOf(this.isQuoted).hashCode() * 31;
        return this.content.hashCode() + n;
    }

    @Override
    public final String toString() {
        String string;
        // Quoted literals print their content escaped inside quotes; unquoted ones print it raw,
        // so the same text prints differently by flag.
        if (this.isQuoted) {
            StringBuilder stringBuilder = new StringBuilder();
            StringQuoting.printQuoted(stringBuilder, this.content);
            string = stringBuilder.toString();
            Checks.checkNotNullValue(string, "StringBuilder().apply(builderAction).toString()");
        } else {
            string = this.content;
        }
        return string;
    }
}

/*
 * Converts JsonArray values to and from a list of elements, and refuses any encoder or decoder
 * that is not a JSON one. Both directions delegate to a list codec built around ElementSerializer,
 * so that serializer handles each element. The descriptor reports a fixed serial name and forwards
 * every other query to the descriptor of the serializer found for List<JsonElement>.
 */
package json;

import builtins.ArrayListCodec;

import descriptor.DescriptorKind;
import descriptor.TypeDescriptor;

import encoding.ValueDecoder;
import encoding.ValueEncoder;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import lookup.SerializerLookup;

import reflect.TypeArgument;

import runtime.ReflectionFactory;

import serial.ValueSerializer;

import support.Checks;

public final class JsonArraySerializer
implements ValueSerializer {
    public static final JsonArraySerializer INSTANCE;
    public static final JsonArrayDescriptor DESCRIPTOR;

    static {
        JsonArraySerializer jsonArraySerializer;
        INSTANCE = jsonArraySerializer = new JsonArraySerializer();
        DESCRIPTOR = JsonArrayDescriptor.INSTANCE;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // Throws IllegalStateException for a non-JSON decoder before any input is read.
        JsonNavUtils.asJsonDecoder(decoder);
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // A new list codec around the element serializer is built on every call.
        List list = (List)new ArrayListCodec<>(elementSerializer).deserialize(decoder);
        return new JsonArray(list);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        // The cast throws ClassCastException for anything but a JsonArray, before the null checks
        // run.
        JsonArray jsonArray = (JsonArray)object;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(jsonArray, "value");
        JsonNavUtils.ensureJsonEncoder(encoder);
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // The JsonArray itself is passed as the list, so the codec writes its elements in order.
        new ArrayListCodec<>(elementSerializer).serialize(encoder, jsonArray);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static final class JsonArrayDescriptor
    implements TypeDescriptor {
        public static final JsonArrayDescriptor INSTANCE;
        public static final String SERIAL_NAME;
        /**
         * Resolved when the descriptor singleton is built, so the List<JsonElement> serializer
         * lookup happens during class initialization.
         */
        public final TypeDescriptor delegate = SerializerLookup.serializerFor(ReflectionFactory.typeOfWithArgument(List.class, TypeArgument.Companion.invariant(ReflectionFactory.typeOf(JsonElement.class)))).getDescriptor();

        static {
            JsonArrayDescriptor jsonArrayDescriptor;
            // SERIAL_NAME is still null while the constructor runs, so the constructor must not
            // read it.
            INSTANCE = jsonArrayDescriptor = new JsonArrayDescriptor();
            SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
        }

        @Override
        public final int getElementIndex(String string) {
            Checks.checkNotNullParameter(string, "name");
            return this.delegate.getElementIndex(string);
        }

        @Override
        public final String getSerialName() {
            // Fixed rather than taken from the delegate, so the descriptor names itself a JSON
            // array while keeping the list's shape.
            return SERIAL_NAME;
        }

        @Override
        public final DescriptorKind getKind() {
            return this.delegate.getKind();
        }

        @Override
        public final int getElementsCount() {
            return this.delegate.getElementsCount();
        }

        @Override
        public final String getElementName(int n) {
            return this.delegate.getElementName(n);
        }

        @Override
        public final boolean isNullable() {
            return this.delegate.isNullable();
        }

        @Override
        public final TypeDescriptor getElementDescriptor(int n) {
            return this.delegate.getElementDescriptor(n);
        }
    }

}

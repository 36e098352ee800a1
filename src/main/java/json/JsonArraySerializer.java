package json;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;

import kotlinx.serialization.SerializersKt;

import kotlin.reflect.KTypeProjection;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes JsonArray as a list of JsonElement using ArrayListSerializer.
 */
public final class JsonArraySerializer
implements KSerializer {
    public static final JsonArraySerializer INSTANCE;
    public static final JsonArrayDescriptor DESCRIPTOR;

    static {
        JsonArraySerializer jsonArraySerializer;
        INSTANCE = jsonArraySerializer = new JsonArraySerializer();
        // Reading JsonArrayDescriptor.INSTANCE here triggers its class initialisation, which
        // resolves the list descriptor.
        DESCRIPTOR = JsonArrayDescriptor.INSTANCE;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Called only for its check: a non-JSON decoder throws IllegalStateException, and the
        // returned value is unused.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
        // Elements go through JsonElementSerializer, so each entry may be any JsonElement kind.
        List list = (List)new ArrayListSerializer<>(elementSerializer).deserialize(decoder);
        return new JsonArray(list);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        JsonArray jsonArray = (JsonArray)object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jsonArray, "value");
        // Same check on the encoding side: a non-JSON encoder fails before anything is written.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
        new ArrayListSerializer<>(elementSerializer).serialize(encoder, jsonArray);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Copies the List<JsonElement> descriptor but reports the JsonArray serial name.
     */
    public static final class JsonArrayDescriptor
    implements SerialDescriptor {
        public static final JsonArrayDescriptor INSTANCE;
        public static final String SERIAL_NAME;
        /**
         * Resolved once, when INSTANCE is constructed in the static block.
         */
        public final SerialDescriptor delegate = SerializersKt.serializer(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(JsonElement.class)))).getDescriptor();

        static {
            JsonArrayDescriptor jsonArrayDescriptor;
            INSTANCE = jsonArrayDescriptor = new JsonArrayDescriptor();
            // Assigned after INSTANCE is built; the constructor does not read it, so the order is
            // harmless.
            SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
        }

        @Override
        public final int getElementIndex(String string) {
            Intrinsics.checkNotNullParameter(string, "name");
            return this.delegate.getElementIndex(string);
        }

        /**
         * The only member that does not delegate.
         */
        @Override
        public final String getSerialName() {
            return SERIAL_NAME;
        }

        @Override
        public final SerialKind getKind() {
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
        public final SerialDescriptor getElementDescriptor(int n) {
            return this.delegate.getElementDescriptor(n);
        }

        @Override
        public final List<Annotation> getElementAnnotations(int n) {
            return this.delegate.getElementAnnotations(n);
        }

        @Override
        public final boolean isElementOptional(int n) {
            return this.delegate.isElementOptional(n);
        }
    }

}

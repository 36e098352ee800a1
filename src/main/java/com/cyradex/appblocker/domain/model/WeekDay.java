/*
 * Represents a week day as a short name, a numeric id and a full name, with value-based equality
 * and a kotlinx.serialization serializer that TimeSchedule uses for its day list. The serializer
 * writes the three fields as elements 0 to 2. When reading, it accepts them in any order and
 * records one bit per field in a mask, which the checking constructor uses to reject incomplete
 * input.
 */
package com.cyradex.appblocker.domain.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Plain value holder with no validation, so any id and any strings are accepted, including values
 * duplicated across days.
 */
@Serializable
public final class WeekDay {
    public static final Companion Companion = new Companion();
    public final String name;
    public final int id;
    public final String fullName;

    /**
     * Bit 1 is name, bit 2 is id and bit 4 is fullName, and a complete record carries mask 7. The
     * checks run in that order, so mask 6 throws MissingFieldException("name") before the rest are
     * examined.
     */
    public WeekDay(int seen1, String name, int id, String fullName) {
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("name");
        }
        this.name = name;
        if ((seen1 & 2) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen1 & 4) == 0) {
            throw new MissingFieldException("fullName");
        }
        this.fullName = fullName;
    }

    /**
     * Sets the fields directly, with no mask and no checks.
     */
    public WeekDay(String name, int id, String fullName) {
        this.name = name;
        this.id = id;
        this.fullName = fullName;
    }

    @Override // java.lang.Object
    public String toString() {
        return "WeekDay(name=" + this.name + ", id=" + this.id + ", fullName=" + this.fullName + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes ((name hash*31)+id)*31 plus the fullName hash, so two days differing only by id
        // 1 versus 2 differ in hash by 31. A null name or fullName throws NullPointerException.
        return (((this.name.hashCode() * 31) + Integer.hashCode(this.id)) * 31) + this.fullName.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDay)) {
            return false;
        }
        WeekDay weekDay = (WeekDay) other;
        // Equal only when name, id and fullName all match; TimeSchedule's list comparison relies
        // on this equality.
        if (!Intrinsics.areEqual(this.name, weekDay.name) || this.id != weekDay.id || !Intrinsics.areEqual(this.fullName, weekDay.fullName)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer<WeekDay> serializer() {
            // Returns the shared instance, the same one TimeSchedule uses for each item of its day
            // list.
            return WeekDaySerializer.INSTANCE;
        }
    }

    public static final class WeekDaySerializer implements GeneratedSerializer {
        public static final WeekDaySerializer INSTANCE = new WeekDaySerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are required, and the order here fixes the indices 0, 1 and 2
            // used below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyradex.appblocker.domain.model.WeekDay", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("fullName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            WeekDay value = (WeekDay) obj;
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Writes the elements in index order inside one structure, which endStructure closes.
            beginStructure.encodeStringElement(descriptor2, 0, value.name);
            beginStructure.encodeIntElement(descriptor2, 1, value.id);
            beginStructure.encodeStringElement(descriptor2, 2, value.fullName);
            beginStructure.endStructure(descriptor2);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WeekDay deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            String name = null;
            String fullName = null;
            boolean continueDecoding = true;
            int id = 0;
            int seenFields = 0;
            while (continueDecoding) {
                // Loops until decodeElementIndex returns -1 (DECODE_DONE); any index outside 0 to
                // 2 throws UnknownFieldException and stops decoding.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    continueDecoding = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    id = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    fullName = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // If absent, name and fullName stay null and id stays 0, but the mask makes the
            // constructor throw before such a day is built.
            return new WeekDay(seenFields, name, id, fullName);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same StringSerializer instance serves elements 0 and 2, on either side of the
            // int serializer for id.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }
}

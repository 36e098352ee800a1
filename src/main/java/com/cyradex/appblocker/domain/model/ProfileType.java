/*
 * Models a profile as one of two kinds, a start and end time pair with a list of week days, or a
 * total and remaining count with a time unit string, and serializes either kind with
 * kotlinx.serialization. Each subclass serializer writes its three fields as elements 0 to 2 and
 * reads them back in any order. While reading, it sets one bit per field seen and hands the mask
 * to a constructor that throws MissingFieldException for any absent field. The base companion
 * serves a polymorphic serializer that is built lazily, cached, and dispatches to the two subclass
 * serializers.
 */
package com.cyradex.appblocker.domain.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Abstract root with no fields of its own; Companion.serializer() is the serializer that handles
 * both subclasses polymorphically.
 */
@Serializable
public abstract class ProfileType {
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first callers each run the initializer, but only one result
     * is stored and returned to every caller afterwards.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProfileType$a.INSTANCE);

    public ProfileType() {
    }

    /**
     * Deserialization entry point for the subclasses; the base class has no properties, so the
     * mask and marker are ignored here and checked only in the subclass constructors.
     */
    public ProfileType(int seen1, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public static final class Companion {
        public final KSerializer<ProfileType> serializer() {
            // The cast is needed because Lazy holds an untyped value; the first call triggers
            // building the sealed serializer.
            return (KSerializer) ProfileType.cachedSerializer.getValue();
        }
    }

    /**
     * remainingCount is the only mutable field, so equals and hashCode results change when it is
     * updated.
     */
    @Serializable
    public static final class LaunchCount extends ProfileType {
        public static final ProfileType.LaunchCount.Companion Companion = new ProfileType.LaunchCount.Companion();
        public final int totalCount;
        public int remainingCount;
        public final String timeUnit;

        /**
         * Sets the fields without validation, so negative counts or a null time unit are kept as
         * given.
         */
        public LaunchCount(int totalCount, int remainingCount, String timeUnit) {
            this.totalCount = totalCount;
            this.remainingCount = remainingCount;
            this.timeUnit = timeUnit;
        }

        /**
         * Called by LaunchCountSerializer.deserialize with bit 1 for totalCount, bit 2 for
         * remainingCount and bit 4 for timeUnit. The checks run in field order and the first
         * absent bit throws: a mask of 5 (1|4) fails at the second check with
         * MissingFieldException("remainingCount").
         */
        public LaunchCount(int seen1, int totalCount, int remainingCount, String timeUnit) {
            super(seen1, null);
            if ((seen1 & 1) == 0) {
                throw new MissingFieldException("totalCount");
            }
            this.totalCount = totalCount;
            if ((seen1 & 2) == 0) {
                throw new MissingFieldException("remainingCount");
            }
            this.remainingCount = remainingCount;
            if ((seen1 & 4) == 0) {
                throw new MissingFieldException("timeUnit");
            }
            this.timeUnit = timeUnit;
        }

        @Override // java.lang.Object
        public String toString() {
            return "LaunchCount(totalCount=" + this.totalCount + ", remainingCount=" + this.remainingCount + ", timeUnit=" + this.timeUnit + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Computes ((totalCount*31)+remainingCount)*31 plus the timeUnit hash; for counts 10
            // and 4 that is (310+4)*31 = 9734 plus the string hash. A null timeUnit throws
            // NullPointerException here, while equals tolerates it.
            return (((Integer.hashCode(this.totalCount) * 31) + Integer.hashCode(this.remainingCount)) * 31) + this.timeUnit.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LaunchCount)) {
                return false;
            }
            LaunchCount launchCount = (LaunchCount) other;
            // All three fields must match; timeUnit uses null-safe equality.
            if (this.totalCount != launchCount.totalCount || this.remainingCount != launchCount.remainingCount || !Intrinsics.areEqual(this.timeUnit, launchCount.timeUnit)) {
                return false;
            }
            return true;
        }

        public static final class Companion {
            public final KSerializer<ProfileType.LaunchCount> serializer() {
                return LaunchCountSerializer.INSTANCE;
            }
        }

        /**
         * Shared instance mapping LaunchCount to a three-element structure; serialize, deserialize
         * and childSerializers all use the element indices 0, 1 and 2 fixed by the descriptor.
         */
        public static final class LaunchCountSerializer implements GeneratedSerializer {
            public static final LaunchCountSerializer INSTANCE = new LaunchCountSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Each element is registered as non-optional (false), so input lacking any of them
                // is rejected. The serial name identifies this subclass in polymorphic output.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyradex.appblocker.domain.model.ProfileType.LaunchCount", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("totalCount", false);
                pluginGeneratedSerialDescriptor.addElement("remainingCount", false);
                pluginGeneratedSerialDescriptor.addElement("timeUnit", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Object obj) {
                LaunchCount value = (LaunchCount) obj;
                SerialDescriptor descriptor2 = descriptor;
                // Fields are written in index order between beginStructure and endStructure; the
                // encoder's format decides the actual layout.
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                ProfileType.LaunchCount.Companion companion = ProfileType.LaunchCount.Companion;
                beginStructure.encodeIntElement(descriptor2, 0, value.totalCount);
                beginStructure.encodeIntElement(descriptor2, 1, value.remainingCount);
                beginStructure.encodeStringElement(descriptor2, 2, value.timeUnit);
                beginStructure.endStructure(descriptor2);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public LaunchCount deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                beginStructure.decodeSequentially();
                // The locals start at null or 0 and reach the constructor unchanged if their
                // element never appears; the seen mask turns such a gap into an exception.
                String timeUnit = null;
                boolean z = true;
                int totalCount = 0;
                int remainingCount = 0;
                int seenFields = 0;
                while (z) {
                    // Elements may arrive in any order. A value of -1 (DECODE_DONE) ends the loop,
                    // and any index outside 0 to 2 throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        totalCount = beginStructure.decodeIntElement(serialDescriptor, 0);
                        // Each decoded element ORs in its own bit; a repeated element overwrites
                        // the value and leaves the mask unchanged.
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        remainingCount = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (decodeElementIndex == 2) {
                        timeUnit = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // Passing the mask to the checking constructor makes a missing field raise an
                // exception instead of yielding 0 or a null time unit.
                return new LaunchCount(seenFields, totalCount, remainingCount, timeUnit);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }
    }

    /**
     * All fields are final, and the time strings are stored exactly as given, without parsing.
     */
    @Serializable
    public static final class TimeSchedule extends ProfileType {
        public static final ProfileType.TimeSchedule.Companion Companion = new ProfileType.TimeSchedule.Companion();
        public final String startTime;
        public final String endTime;
        /**
         * The list reference is stored as passed, so later changes made through that reference
         * show up in this object and in its hash.
         */
        public final List<WeekDay> blockDays;

        public TimeSchedule(String startTime, String endTime, List<WeekDay> blockDays) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.blockDays = blockDays;
        }

        /**
         * Uses the same bit layout as LaunchCount: 1 for startTime, 2 for endTime, 4 for
         * blockDays. A mask of 3 passes the first two checks and fails on blockDays.
         */
        public TimeSchedule(int seen1, String startTime, String endTime, List blockDays) {
            super(seen1, null);
            if ((seen1 & 1) == 0) {
                throw new MissingFieldException("startTime");
            }
            this.startTime = startTime;
            if ((seen1 & 2) == 0) {
                throw new MissingFieldException("endTime");
            }
            this.endTime = endTime;
            if ((seen1 & 4) == 0) {
                throw new MissingFieldException("blockDays");
            }
            this.blockDays = blockDays;
        }

        @Override // java.lang.Object
        public String toString() {
            return "TimeSchedule(startTime=" + this.startTime + ", endTime=" + this.endTime + ", blockDays=" + this.blockDays + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines the startTime, endTime and list hashes with multiplier 31, and the list
            // hash depends on each WeekDay's hashCode. Any null field throws NullPointerException
            // here.
            return (((this.startTime.hashCode() * 31) + this.endTime.hashCode()) * 31) + this.blockDays.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeSchedule)) {
                return false;
            }
            TimeSchedule timeSchedule = (TimeSchedule) other;
            // Null-safe comparison of all three fields; the lists compare element by element
            // through WeekDay.equals.
            if (!Intrinsics.areEqual(this.startTime, timeSchedule.startTime) || !Intrinsics.areEqual(this.endTime, timeSchedule.endTime) || !Intrinsics.areEqual(this.blockDays, timeSchedule.blockDays)) {
                return false;
            }
            return true;
        }

        public static final class Companion {
            public final KSerializer<ProfileType.TimeSchedule> serializer() {
                return TimeScheduleSerializer.INSTANCE;
            }
        }

        public static final class TimeScheduleSerializer implements GeneratedSerializer {
            public static final TimeScheduleSerializer INSTANCE = new TimeScheduleSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Same scheme as LaunchCount: three required elements under this subclass's serial
                // name.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cyradex.appblocker.domain.model.ProfileType.TimeSchedule", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("startTime", false);
                pluginGeneratedSerialDescriptor.addElement("endTime", false);
                pluginGeneratedSerialDescriptor.addElement("blockDays", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Object obj) {
                TimeSchedule value = (TimeSchedule) obj;
                SerialDescriptor descriptor2 = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                Companion companion = TimeSchedule.Companion;
                beginStructure.encodeStringElement(descriptor2, 0, value.startTime);
                beginStructure.encodeStringElement(descriptor2, 1, value.endTime);
                // blockDays is written as a nested list element, and each item goes through
                // WeekDaySerializer, so every day carries its name, id and fullName.
                beginStructure.encodeSerializableElement(descriptor2, 2, new ArrayListSerializer(WeekDay.WeekDaySerializer.INSTANCE), value.blockDays);
                beginStructure.endStructure(descriptor2);
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public TimeSchedule deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                beginStructure.decodeSequentially();
                String str = null;
                boolean z = true;
                String str2 = null;
                Object obj2 = null;
                int i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        // No earlier value is passed in, so each blockDays element decodes a fresh
                        // list, and a repeated element replaces the previous one.
                        obj2 = beginStructure.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(WeekDay.WeekDaySerializer.INSTANCE), null);
                        i |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The cast to List is needed because the element was held as Object; absent fields
                // are caught by the mask check in the constructor.
                return new TimeSchedule(i, str, str2, (List) obj2);
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // The order must match the descriptor indices: two strings, then the WeekDay list
                // serializer.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(WeekDay.WeekDaySerializer.INSTANCE)};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }
    }
}

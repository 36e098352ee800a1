/*
 * Models a blocking profile: an optional numeric id, a name, the apps it covers, an active flag
 * and a ProfileType, with kotlinx.serialization support. ProfileSerializer encodes the five fields
 * by index, nesting each App through App.AppSerializer and the type through ProfileType's own
 * serializer. Decoding accepts the fields in any order, marks each in a bit mask and passes the
 * mask to the masked constructor, which leaves id null when absent but rejects any other missing
 * field. equals and hashCode cover all five fields, so the listed apps take part through App's own
 * equality.
 */
package com.cyradex.appblocker.domain.model;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

@Serializable
public final class Profile {
    public static final Companion Companion = new Companion();
    /**
     * May be null; it is optional in serialized form and left out of the output while null unless
     * defaults are encoded.
     */
    public final Integer id;
    public final String profileName;
    public final List<App> selectedApps;
    /**
     * The only mutable field, and it takes part in equals and hashCode, so changing it changes the
     * hash of a profile already held in a hashed collection.
     */
    public boolean isActive;
    public final ProfileType profileType;

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31 as ((((id*31 + name)*31 +
        // apps)*31 + active)*31 + type), with int overflow wrapping; a null id contributes 0 and
        // isActive contributes 1 or 0.
        Integer id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String profileName = this.profileName;
        int appsHash = (this.selectedApps.hashCode() + (idHash + profileName.hashCode()) * 31) * 31;
        boolean isActive = this.isActive;
        int activeHash = isActive ? 1 : 0;
        return this.profileType.hashCode() + ((appsHash + activeHash) * 31);
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public Profile(int seen, Integer id, String profileName, List selectedApps, boolean isActive, ProfileType profileType) {
        // id is the only optional element, so a cleared bit 1 means null rather than an error; for
        // example seen = 2 | 4 | 8 | 16 = 30 gives a profile with a null id and the other four
        // fields set.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) != 0) {
            this.profileName = profileName;
        } else {
            throw new MissingFieldException("profileName");
        }
        if ((seen & 4) != 0) {
            this.selectedApps = selectedApps;
        } else {
            throw new MissingFieldException("selectedApps");
        }
        if ((seen & 8) != 0) {
            this.isActive = isActive;
        } else {
            throw new MissingFieldException("isActive");
        }
        if ((seen & 16) != 0) {
            this.profileType = profileType;
        } else {
            throw new MissingFieldException("profileType");
        }
    }

    public Profile(Integer id, String profileName, List<App> selectedApps, boolean isActive, ProfileType profileType) {
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        // Only id may be null; the other references are checked before any field is assigned.
        Intrinsics.checkNotNullParameter(selectedApps, "selectedApps");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        this.id = id;
        this.profileName = profileName;
        this.selectedApps = selectedApps;
        this.isActive = isActive;
        this.profileType = profileType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        // selectedApps is compared with List.equals, which relies on App.equals and so ignores
        // icons.
        if (!Intrinsics.areEqual(this.id, profile.id) || !Intrinsics.areEqual(this.profileName, profile.profileName) || !Intrinsics.areEqual(this.selectedApps, profile.selectedApps)) {
            return false;
        }
        if (this.isActive != profile.isActive || !Intrinsics.areEqual(this.profileType, profile.profileType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        Integer id = this.id;
        String profileName = this.profileName;
        List<App> selectedApps = this.selectedApps;
        boolean isActive = this.isActive;
        ProfileType profileType = this.profileType;
        StringBuilder sb = new StringBuilder();
        sb.append("Profile(id=");
        sb.append(id);
        sb.append(", profileName=");
        sb.append(profileName);
        sb.append(", selectedApps=");
        sb.append(selectedApps);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(", profileType=");
        sb.append(profileType);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<Profile> serializer() {
            return ProfileSerializer.INSTANCE;
        }
    }

    public static final class ProfileSerializer implements GeneratedSerializer {
        public static final ProfileSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ProfileSerializer profileSerializer = new ProfileSerializer();
            INSTANCE = profileSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyradex.appblocker.domain.model.Profile", profileSerializer, 5);
            // true marks id as optional, so input may omit it; the other four elements are
            // required.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("profileName", false);
            pluginDescriptor.addElement("selectedApps", false);
            pluginDescriptor.addElement("isActive", false);
            pluginDescriptor.addElement("profileType", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // id is wrapped as nullable so a null can be written, and the apps are nested through
            // App.AppSerializer inside an ArrayListSerializer.
            ArrayListSerializer appListSerializer = new ArrayListSerializer(App.AppSerializer.INSTANCE);
            KSerializer<?> profileTypeSerializer = ProfileType.Companion.serializer();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), StringSerializer.INSTANCE, appListSerializer, BooleanSerializer.INSTANCE, profileTypeSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Profile profile = (Profile) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profile, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // The optional id is written only when it is set or defaults must be encoded.
            if (output.shouldEncodeElementDefault(desc, 0) || profile.id != null) {
                // Nullable encoding writes an explicit null when defaults are forced and id is
                // null.
                output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, profile.id);
            }
            output.encodeStringElement(desc, 1, profile.profileName);
            // Each App in the list is written by App.AppSerializer, so icons are not carried.
            output.encodeSerializableElement(desc, 2, new ArrayListSerializer(App.AppSerializer.INSTANCE), profile.selectedApps);
            output.encodeBooleanElement(desc, 3, profile.isActive);
            // ProfileType supplies its own serializer through its Companion.
            output.encodeSerializableElement(desc, 4, ProfileType.Companion.serializer(), profile.profileType);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            boolean isActive = false;
            String profileName = null;
            Integer id = null;
            Object selectedApps = null;
            Object profileType = null;
            // Runs until decodeElementIndex returns -1; indices 0 to 4 follow descriptor order,
            // and any other index ends decoding with UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    profileType = input.decodeSerializableElement(desc, 4, ProfileType.Companion.serializer(), null);
                                    seen |= 16;
                                } else {
                                    isActive = input.decodeBooleanElement(desc, 3);
                                    seen |= 8;
                                }
                            } else {
                                // List elements are decoded by App.AppSerializer, so each App in
                                // the list has a null icon.
                                selectedApps = input.decodeSerializableElement(desc, 2, new ArrayListSerializer(App.AppSerializer.INSTANCE), null);
                                seen |= 4;
                            }
                        } else {
                            profileName = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        // The current id is passed as the previous value, so a repeated id element
                        // replaces it.
                        id = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            // Casts are needed because the list and type were decoded as Object; missing required
            // fields are reported by the constructor.
            return new Profile(seen, id, profileName, (List) selectedApps, isActive, (ProfileType) profileType);
        }
    }
}

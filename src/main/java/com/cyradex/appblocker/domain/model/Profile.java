package com.cyradex.appblocker.domain.model;

import aa.c0_2;
import aa.e_2;
import aa.f1_2;
import aa.h_2;
import aa.u0_2;
import aa.v_2;

import androidx.appcompat.widget.n_2;

import f1.p_2;

import java.util.List;

import m4.g6_2;

import x9.b_2;
import x9.c_2;
import x9.i_2;
import x9.m_2;

import z9.d_2;

@i_2
public final class Profile {
    public static final Companion Companion = new Companion();
    public final Integer id;
    public final String profileName;
    public final List<App> selectedApps;
    public boolean isActive;
    public final ProfileType profileType;

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Combines fields with multiplier 31 in declaration order, matching equals, which compares
        // all five fields.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String profileName = this.profileName;
        int appsHash = (this.selectedApps.hashCode() + p_2.a(profileName, idHash, 31)) * 31;
        boolean isActive = this.isActive;
        int activeHash = isActive ? 1 : 0;
        return this.profileType.hashCode() + ((appsHash + activeHash) * 31);
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public Profile(int seen, Integer id, String profileName, List selectedApps, boolean isActive, ProfileType profileType) {
        // id is optional: when it is missing it defaults to null, and every other missing field
        // throws.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) != 0) {
            this.profileName = profileName;
        } else {
            throw new c_2("profileName");
        }
        if ((seen & 4) != 0) {
            this.selectedApps = selectedApps;
        } else {
            throw new c_2("selectedApps");
        }
        if ((seen & 8) != 0) {
            this.isActive = isActive;
        } else {
            throw new c_2("isActive");
        }
        if ((seen & 16) != 0) {
            this.profileType = profileType;
        } else {
            throw new c_2("profileType");
        }
    }

    public Profile(Integer id, String profileName, List<App> selectedApps, boolean isActive, ProfileType profileType) {
        g6_2.f(profileName, "profileName");
        g6_2.f(selectedApps, "selectedApps");
        g6_2.f(profileType, "profileType");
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
        if (!g6_2.a(this.id, profile.id) || !g6_2.a(this.profileName, profile.profileName) || !g6_2.a(this.selectedApps, profile.selectedApps)) {
            return false;
        }
        if (this.isActive != profile.isActive || !g6_2.a(this.profileType, profile.profileType)) {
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
        public final b_2<Profile> serializer() {
            return ProfileSerializer.INSTANCE;
        }
    }

    public static final class ProfileSerializer implements v_2 {
        public static final ProfileSerializer INSTANCE;
        public static final u0_2 descriptor;

        static {
            ProfileSerializer profileSerializer = new ProfileSerializer();
            INSTANCE = profileSerializer;
            u0_2 pluginDescriptor = new u0_2("com.cyradex.appblocker.domain.model.Profile", profileSerializer, 5);
            // Only id is marked optional, matching the default applied in the seen-bit
            // constructor.
            pluginDescriptor.h("id", true);
            pluginDescriptor.h("profileName", false);
            pluginDescriptor.h("selectedApps", false);
            pluginDescriptor.h("isActive", false);
            pluginDescriptor.h("profileType", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            c0_2 intSerializer = c0_2.b;
            e_2 appListSerializer = new e_2(App.AppSerializer.INSTANCE);
            b_2<?> profileTypeSerializer = ProfileType.Companion.serializer();
            // The id serializer is wrapped as nullable so a null id can be encoded and decoded.
            return new b_2[]{n_2.f(intSerializer), f1_2.b, appListSerializer, h_2.b, profileTypeSerializer};
        }

        @Override
        public final y9.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            Profile profile = (Profile) value;
            g6_2.f(encoder, "encoder");
            g6_2.f(profile, "value");
            u0_2 desc = descriptor;
            z9.b_2 output = encoder.b(desc);
            g6_2.f(output, "output");
            g6_2.f(desc, "serialDesc");
            // The optional id is written only when it is set or defaults must be encoded.
            if (output.H(desc) || profile.id != null) {
                c0_2 intSerializer = c0_2.b;
                output.u(desc, profile.id);
            }
            output.m(desc, 1, profile.profileName);
            // selectedApps is written as a list of App, so each entry loses its icon on the round
            // trip.
            output.t(desc, 2, new e_2(App.AppSerializer.INSTANCE), profile.selectedApps);
            output.f(desc, 3, profile.isActive);
            output.t(desc, 4, ProfileType.Companion.serializer(), profile.profileType);
            output.c(desc);
        }

        @Override
        public final void d() {
        }

        @Override
        public final Object b(z9.c_2 decoder) {
            g6_2.f(decoder, "decoder");
            u0_2 desc = descriptor;
            z9.a_2 input = decoder.b(desc);
            input.m();
            int seen = 0;
            boolean reading = true;
            boolean isActive = false;
            String profileName = null;
            Integer id = null;
            Object selectedApps = null;
            Object profileType = null;
            while (reading) {
                // Fields are read by index in any order; seen collects one bit per field (1, 2, 4,
                // 8, 16), and an unknown index throws.
                int index = input.v(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new m_2(index);
                                    }
                                    profileType = input.n(desc, 4, ProfileType.Companion.serializer());
                                    seen |= 16;
                                } else {
                                    isActive = input.D(desc, 3);
                                    seen |= 8;
                                }
                            } else {
                                selectedApps = input.n(desc, 2, new e_2(App.AppSerializer.INSTANCE));
                                seen |= 4;
                            }
                        } else {
                            profileName = input.k(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        c0_2 intSerializer = c0_2.b;
                        id = (Integer) input.z(desc);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.c(desc);
            // The seen mask goes to the constructor, which enforces the required fields.
            return new Profile(seen, id, profileName, (List) selectedApps, isActive, (ProfileType) profileType);
        }
    }
}

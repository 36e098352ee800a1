package com.cyradex.appblocker.domain.model;

import aa.f1_2;
import aa.h_2;
import aa.u0_2;
import aa.v_2;

import android.graphics.drawable.Drawable;

import androidx.activity.result.e_2;

import m4.g6_2;

import x9.b_2;
import x9.c_2;
import x9.i_2;
import x9.m_2;

import z9.d_2;

/**
 * Serializable model; icon is not part of the serial form, so it is null after decoding.
 */
@i_2
public final class App {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String packageName;
    public Drawable icon;
    public boolean isBlocked;

    @Override
    public final String toString() {
        String name = this.name;
        String packageName = this.packageName;
        Drawable icon = this.icon;
        boolean isBlocked = this.isBlocked;
        StringBuilder sb = e_2.b("App(name=", name, ", packageName=", packageName, ", icon=");
        sb.append(icon);
        sb.append(", isBlocked=");
        sb.append(isBlocked);
        sb.append(")");
        return sb.toString();
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public App(int seen, String name, String packageName, boolean isBlocked) {
        // Each of the three fields is required; a missing bit throws with that field's name.
        if (1 == (seen & 1)) {
            this.name = name;
        } else {
            throw new c_2("name");
        }
        if ((seen & 2) != 0) {
            this.packageName = packageName;
            this.icon = null;
        } else {
            throw new c_2("packageName");
        }
        if ((seen & 4) != 0) {
            this.isBlocked = isBlocked;
        } else {
            throw new c_2("isBlocked");
        }
    }

    public App(String name, String packageName, Drawable icon, boolean isBlocked) {
        g6_2.f(name, "name");
        g6_2.f(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.isBlocked = isBlocked;
    }

    /**
     * Creates an app with no icon.
     */
    public App(String name, String packageName, boolean isBlocked) {
        this(name, packageName, (Drawable) null, isBlocked);
        g6_2.f(name, "name");
        g6_2.f(packageName, "packageName");
    }

    @Override
    public final boolean equals(Object other) {
        // If other is not an App, app is null, and app.packageName then throws instead of
        // returning false.
        App app = other instanceof App ? (App) other : null;
        return g6_2.a(this.name, app == null ? null : app.name) && g6_2.a(this.packageName, app.packageName) && this.isBlocked == app.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Hashes only name, which stays consistent with equals because equal apps have equal
        // names.
        return this.name.hashCode();
    }

    public static final class Companion {
        public final b_2<App> serializer() {
            return AppSerializer.INSTANCE;
        }
    }

    public static final class AppSerializer implements v_2 {
        public static final AppSerializer INSTANCE;
        public static final u0_2 descriptor;

        static {
            AppSerializer appSerializer = new AppSerializer();
            INSTANCE = appSerializer;
            // Field order here sets the indices 0 to 2 that the encoder and decoder use.
            u0_2 pluginDescriptor = new u0_2("com.cyradex.appblocker.domain.model.App", appSerializer, 3);
            pluginDescriptor.h("name", false);
            pluginDescriptor.h("packageName", false);
            pluginDescriptor.h("isBlocked", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final b_2<?>[] c() {
            f1_2 stringSerializer = f1_2.b;
            return new b_2[]{stringSerializer, stringSerializer, h_2.b};
        }

        @Override
        public final y9.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object value) {
            App app = (App) value;
            g6_2.f(encoder, "encoder");
            g6_2.f(app, "value");
            u0_2 desc = descriptor;
            z9.b_2 output = encoder.b(desc);
            g6_2.f(output, "output");
            g6_2.f(desc, "serialDesc");
            output.m(desc, 0, app.name);
            output.m(desc, 1, app.packageName);
            output.f(desc, 2, app.isBlocked);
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
            String name = null;
            String packageName = null;
            boolean isBlocked = false;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Fields may arrive in any order; -1 marks the end, and an unknown index throws.
                int index = input.v(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.k(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    packageName = input.k(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    isBlocked = input.D(desc, 2);
                    seen |= 4;
                } else {
                    throw new m_2(index);
                }
            }
            input.c(desc);
            return new App(seen, name, packageName, isBlocked);
        }
    }
}

/*
 * Models an installed app by label, package name, optional icon and blocked flag, and serializes
 * it with kotlinx.serialization. The nested AppSerializer writes and reads only name, packageName
 * and isBlocked, in that order; the icon is never encoded, so a decoded App has a null icon until
 * one is assigned. Decoding records which fields arrived in a bit mask and hands it to the masked
 * constructor, which rejects input missing any of the three fields. Equality and hashing also
 * leave the icon out.
 */
package com.cyradex.appblocker.domain.model;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import android.graphics.drawable.Drawable;

import kotlinx.serialization.descriptors.SerialDescriptor;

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
public final class App {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String packageName;
    /**
     * Mutable and excluded from equality, hashing and serialization.
     */
    public Drawable icon;
    public boolean isBlocked;

    @Override
    public final String toString() {
        String name = this.name;
        String packageName = this.packageName;
        Drawable icon = this.icon;
        boolean isBlocked = this.isBlocked;
        StringBuilder sb = new StringBuilder("App(name=").append(name).append(", packageName=").append(packageName).append(", icon=");
        sb.append(icon);
        sb.append(", isBlocked=");
        sb.append(isBlocked);
        sb.append(")");
        return sb.toString();
    }

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public App(int seen, String name, String packageName, boolean isBlocked) {
        // Worked example: input carrying only name and isBlocked gives seen = 1 | 4 = 5, and 5 & 2
        // is zero, so packageName is reported missing.
        if (1 == (seen & 1)) {
            this.name = name;
        } else {
            throw new MissingFieldException("name");
        }
        if ((seen & 2) != 0) {
            this.packageName = packageName;
            this.icon = null;
        } else {
            throw new MissingFieldException("packageName");
        }
        if ((seen & 4) != 0) {
            this.isBlocked = isBlocked;
        } else {
            throw new MissingFieldException("isBlocked");
        }
    }

    public App(String name, String packageName, Drawable icon, boolean isBlocked) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.isBlocked = isBlocked;
    }

    /**
     * Shortcut for an App with no icon.
     */
    public App(String name, String packageName, boolean isBlocked) {
        this(name, packageName, (Drawable) null, isBlocked);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
    }

    @Override
    public final boolean equals(Object other) {
        // Compares name, packageName and isBlocked; the icon is not part of equality.
        App app = other instanceof App ? (App) other : null;
        return app != null && Intrinsics.areEqual(this.name, app.name) && Intrinsics.areEqual(this.packageName, app.packageName) && this.isBlocked == app.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Hashes only the name; apps that are equal share a name, so the equals-hashCode contract
        // holds, and changing isBlocked leaves the hash unchanged.
        return this.name.hashCode();
    }

    public static final class Companion {
        public final KSerializer<App> serializer() {
            return AppSerializer.INSTANCE;
        }
    }

    public static final class AppSerializer implements GeneratedSerializer {
        /**
         * Single shared serializer, created in the static block together with its descriptor.
         */
        public static final AppSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AppSerializer appSerializer = new AppSerializer();
            INSTANCE = appSerializer;
            // Three elements whose indices 0, 1 and 2 are the numbers serialize and deserialize
            // use; false marks each as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.cyradex.appblocker.domain.model.App", appSerializer, 3);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("packageName", false);
            pluginDescriptor.addElement("isBlocked", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in descriptor order: two strings, then a boolean.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            App app = (App) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(app, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Fields are written by index in descriptor order; the icon has no index and is
            // dropped.
            output.encodeStringElement(desc, 0, app.name);
            output.encodeStringElement(desc, 1, app.packageName);
            output.encodeBooleanElement(desc, 2, app.isBlocked);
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
            String name = null;
            String packageName = null;
            boolean isBlocked = false;
            int seen = 0;
            boolean reading = true;
            // Reads elements in whatever order the format yields until decodeElementIndex returns
            // -1, the end marker; a field that appears twice keeps its last value.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    packageName = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    isBlocked = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                } else {
                    // An index above 2 belongs to no App field, so decoding stops with an error.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The masked constructor turns any unset bit into a MissingFieldException.
            return new App(seen, name, packageName, isBlocked);
        }
    }
}

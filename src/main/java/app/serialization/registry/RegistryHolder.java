/*
 * Holds one shared, empty serializers module, created once at class initialization.
 */
package app.serialization.registry;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class RegistryHolder {
    public static final SerializersModule registry = SerializersModuleBuildersKt.EmptySerializersModule();
}

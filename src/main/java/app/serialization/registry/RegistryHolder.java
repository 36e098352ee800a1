package app.serialization.registry;

/**
 * Holds the single shared registry instance, created when the class loads.
 */
public final class RegistryHolder {
    public static final PolymorphicRegistry registry = new PolymorphicRegistry();
}

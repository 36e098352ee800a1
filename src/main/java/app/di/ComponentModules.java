/*
 * Each of the two nested cases is a stateless singleton reached through its INSTANCE field, so
 * instances can be compared by identity.
 */
package app.di;

// Closed set of two singleton cases.
public abstract class ComponentModules {
    public static final class DebugModule extends ComponentModules {
        public static final ComponentModules.DebugModule INSTANCE = new ComponentModules.DebugModule();
    }

    public static final class ReleaseModule extends ComponentModules {
        public static final ComponentModules.ReleaseModule INSTANCE = new ComponentModules.ReleaseModule();
    }
}

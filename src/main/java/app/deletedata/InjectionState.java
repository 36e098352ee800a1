/*
 * Two-state marker type whose only instances are the Done and Pending singletons.
 */
package app.deletedata;

public abstract class InjectionState {

    public static final class Done
    extends InjectionState {
        public static final Done INSTANCE = new Done();
    }

    public static final class Pending
    extends InjectionState {
        public static final Pending INSTANCE = new Pending();
    }

}

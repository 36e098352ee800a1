/*
 * Attaches a suppressed exception to a cause. It calls the platform method when the runtime level
 * allows and the base-class fallback otherwise.
 */
package suppress;

import platform.PlatformSupport;

import support.Checks;

public class ReflectionThrowableExtension
extends PlatformSupport {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable2) {
        Checks.checkNotNullParameter(throwable, "cause");
        Checks.checkNotNullParameter(throwable2, "exception");
        Integer n = SdkVersion.sdkInt;
        // Null means the level could not be read and counts as a newer runtime; e.g. level 18
        // takes the fallback, while 19 calls Throwable.addSuppressed.
        boolean bl = n == null || n > 18;
        if (bl) {
            throwable.addSuppressed(throwable2);
        } else {
            super.addSuppressed(throwable, throwable2);
        }
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        // Read reflectively; stays null when the Android build class is absent.
        static {
            Integer fallback = null;
            Integer value;
            try {
                Object object = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (object instanceof Integer) {
                    value = (Integer)object;
                } else {
                    value = null;
                }
            } catch (Throwable throwable) {
                value = null;
            }
            // A level of zero or below is treated like an unreadable one and leaves sdkInt null.
            sdkInt = value != null && value > 0 ? value : fallback;
        }
    }

}

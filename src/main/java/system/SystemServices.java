package system;

import android.content.Context;

/**
 * The application context as the service component hands it to ServiceController, which stores
 * the blocking flag through it.
 */
public final class SystemServices {
    /**
     * Holds the application context, which outlives any single activity.
     */
    public final Context context;

    public SystemServices(Context context) {
        this.context = context;
    }
}

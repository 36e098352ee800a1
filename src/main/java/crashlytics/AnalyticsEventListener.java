/*
 * Receives analytics connector messages, logs each one at verbose level when the
 * FirebaseCrashlytics tag allows, and forwards named events to one of two receivers chosen by the
 * event's origin parameter. Both receivers are public fields set from outside. If the chosen
 * receiver is null, the event is dropped.
 */
package crashlytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

/**
 * Routes analytics events to the Crashlytics listener when their origin is "clx",
 * otherwise to the other listener.
 */
public final class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {

    public AnalyticsEventReceiver crashlyticsListener;

    public AnalyticsEventReceiver otherListener;

    public final void onMessageTriggered(int id, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(id), bundle);
        // Level 2 is Log.VERBOSE. The message is formatted before this check, so the formatting
        // cost is paid even when nothing is logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a name are ignored. The bundle itself must be non-null, or getString
        // throws.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Example: params {_o: clx} go to crashlyticsListener. Missing params become an empty
            // bundle whose _o is null, so they go to otherListener.
            AnalyticsEventReceiver listener = "clx".equals(bundle2.getString("_o"))?
                    crashlyticsListener:otherListener;
            if (listener != null) {
                listener.onEvent(string, bundle2);
            }
        }
    }
}

package tracking;

import android.util.Log;

import helpers.AnalyticsReporter;

/**
 * Logs the app's analytics events (what the user tapped) to Firebase Analytics.
 */
public final class Tracker {
    private static final String TAG = "Tracker";
    // Firebase keeps an event only if its name is letters, digits and underscores, at most 40 long
    private static final int MAX_EVENT_NAME_LENGTH = 40;

    public final AnalyticsReporter tracker;

    public Tracker(AnalyticsReporter tracker) {
        this.tracker = tracker;
    }

    /**
     * For example, "Settings - Read privacy policy" becomes "Settings_Read_privacy_policy".
     */
    public final void log(String event) {
        // The app's event texts have spaces and dashes ("Settings - Read privacy policy"), which
        // Firebase would drop, so each run of other characters becomes one underscore.
        String name = event.trim().replaceAll("[^A-Za-z0-9_]+", "_");
        // Cut after the replacing step, so a 45-character result keeps its first 40 characters.
        if (name.length() > MAX_EVENT_NAME_LENGTH) {
            name = name.substring(0, MAX_EVENT_NAME_LENGTH);
        }
        Log.d(TAG, "AnalyticsEvent logged to Firebase: " + name);
        // No parameters are passed, so the event carries only its name.
        tracker.firebaseAnalytics.logEvent(name, null);
    }
}

package helpers;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the app's FirebaseAnalytics for the Tracker, and for the one event (the ads opt-in) that is
 * sent with parameters straight to Firebase.
 */
public final class AnalyticsReporter {
    /**
     * Tracker logs through this field rather than holding its own instance.
     */
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsReporter(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }
}

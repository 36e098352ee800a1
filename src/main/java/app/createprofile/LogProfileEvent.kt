package app.createprofile

import androidx.core.os.bundleOf
import tracking.Tracker

/**
 * Logs a created profile to Firebase Analytics with its name, its type and the names of its apps.
 */
fun logProfileEventToFireBase(router: Tracker, profileName: String, profileType: String, apps: String) {
    // Event and parameter names keep to lowercase letters and underscores, as Firebase Analytics
    // requires.
    router.tracker.firebaseAnalytics.logEvent(
        "profile_created",
        bundleOf("profile_name" to profileName, "profile_type" to profileType, "apps" to apps)
    )
}

/*
 * Checks that Tracker, through AnalyticsReporter, hands an event to Firebase Analytics. The name
 * "Settings - Read privacy policy" is expected to arrive as "Settings_Read_privacy_policy". A
 * measurement event listener records every logged name, and the test polls until the expected one
 * appears.
 */
package tracking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import helpers.AnalyticsReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackerTest {
    @Test
    public void logsTheEventToFirebaseAnalytics() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Android grants these at install; Robolectric only when asked
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK);
        // From the google-services strings, as the component's FirebaseApp.getInstance() needs it
        assertNotNull(FirebaseApp.initializeApp(app));
        // CopyOnWriteArrayList because the listener adds from the measurement thread while the
        // test thread reads.
        List<String> logged = new CopyOnWriteArrayList<>();
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener(
                (origin, name, params, timestamp) -> logged.add(name));

        new Tracker(new AnalyticsReporter(FirebaseAnalytics.getInstance(app))).log("Settings - Read privacy policy");

        // Measurement logs on its own worker thread
        for (int i = 0; i < 200 && !logged.contains("Settings_Read_privacy_policy"); i++) {
            // Runs the main-looper tasks that Robolectric queues but does not run by itself; the
            // loop gives up after 200 × 50 ms, about ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // On failure, the message lists every event name that was logged.
        assertTrue(logged.toString(), logged.contains("Settings_Read_privacy_policy"));
    }
}

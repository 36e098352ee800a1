/*
 * Checks on the Robolectric runtime that an AdsManager built on the application context loads an
 * interstitial, and that the loaded ad reports being shown in a started activity.
 */
package ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsManagerTest {
    @Test
    public void loadsAFullScreenAdThatShows() {
        AdsManager adsManager = new AdsManager(ApplicationProvider.getApplicationContext());
        adsManager.loadAd();
        // Runs the pending main-looper tasks so the load's result has set the ad before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        InterstitialAd ad = adsManager.interstitialAd;
        assertNotNull(ad);
        // A one-element array lets the anonymous callback set the flag.
        boolean[] shown = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
            }
        });
        // The assertion right after relies on the callback firing during show.
        ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(shown[0]);
    }
}

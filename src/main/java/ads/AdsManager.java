package ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's ad manager, one per app: MainViewModel preloads a full-screen ad at start, so that the
 * block screen can show it at once through its view model.
 */
public final class AdsManager {
    private static final String TAG = "AdsManager";
    // Google's published test unit for full-screen ads: it never pays out
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public final Context context;
    // The loaded ad, null until the load ends and after a failed one; the block screen shows it
    @Nullable
    public InterstitialAd interstitialAd;

    public AdsManager(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new load. A later result overwrites interstitialAd, and a failed one also
     * clears an ad loaded earlier.
     */
    public void loadAd() {
        InterstitialAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The error is only logged and the load is not retried, so no ad shows until
                // loadAd runs again.
                Log.w(TAG, "Ad not loaded: " + error);
                interstitialAd = null;
            }
        });
    }
}

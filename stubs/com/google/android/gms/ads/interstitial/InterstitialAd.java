package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/*
 * Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads, not
 * served here): a full-screen ad. Plain: nothing is fetched over the network, nothing is paid; a
 * load makes the ad here and hands it over on the main thread, as the SDK's callbacks arrive there.
 * show() logs that the ad was shown and tells the content callback.
 */
public class InterstitialAd {
    private static final String TAG = "Ads";

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // context and adRequest go unused here, while the SDK builds its request from them.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The SDK refuses a request without an ad unit id (its "invalid request" error, code 1).
        if (adUnitId == null || adUnitId.isEmpty()) {
            mainHandler.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id")));
            return;
        }
        mainHandler.post(() -> loadCallback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Log.i(TAG, "Interstitial " + adUnitId + " shown over " + activity.getClass().getSimpleName());
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }
}

package com.google.android.gms.ads;

/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad shows.
 */
public abstract class FullScreenContentCallback {
    /**
     * Only this callback exists here; the SDK's class also reports dismissal, failure to show,
     * clicks and impressions.
     */
    public void onAdShowedFullScreenContent() {
    }
}

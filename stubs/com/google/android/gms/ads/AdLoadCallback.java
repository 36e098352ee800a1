package com.google.android.gms.ads;

/*
 * Stand-in for Google Mobile Ads' AdLoadCallback: told on the main thread whether an ad loaded.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

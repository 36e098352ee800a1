package com.google.android.gms.ads;

/*
 * Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads, not served
 * here). The app asks for ads with nothing set, so the request carries nothing.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

package com.google.android.gms.ads;

/*
 * Stand-in for Google Mobile Ads' RequestConfiguration: the settings every ad request carries. The
 * app sets none, so it holds none.
 */
public final class RequestConfiguration {
    RequestConfiguration() {
    }

    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}

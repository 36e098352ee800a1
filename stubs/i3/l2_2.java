package i3;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name MainViewModel's inlined MobileAds.initialize(Context) uses.
 * The Mobile Ads setting manager: one per process; b is its lock, d "initialising", e
 * "initialised", c the settings service that d(Context) makes, f the request configuration.
 * c(Context, Runnable) completes the initialisation.
 */
public final class l2_2 {
    private static l2_2 instance;

    public final Object b = new Object();
    public AdsSettingsService c;
    public boolean d;
    public boolean e;
    public final RequestConfiguration f = new RequestConfiguration.Builder().build();

    public static l2_2 a() {
        synchronized (l2_2.class) {
            if (instance == null) {
                instance = new l2_2();
            }
            return instance;
        }
    }

    public final void d(Context context) {
        if (c == null) {
            c = new AdsSettingsService(context.getApplicationContext());
        }
    }

    public final void c(Context context, Runnable onComplete) {
        synchronized (b) {
            c.initialize();
            d = false;
            e = true;
        }
        h4.e70.b("Mobile Ads initialised for " + context.getPackageName());
        if (onComplete != null) {
            onComplete.run();
        }
    }
}

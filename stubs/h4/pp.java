package h4;

import android.content.Context;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The flag registry: D7 gates background initialisation; c(Context) loads the flag values, and
 * with no flag service here the defaults stay.
 */
public final class pp {
    public static final AdFlag D7 = new AdFlag(Boolean.FALSE);

    public static void c(Context context) {
        e70.b("Ad flags: no flag service, defaults kept for " + context.getPackageName());
    }
}

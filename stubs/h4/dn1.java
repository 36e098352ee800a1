package h4;

import android.util.Log;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The "gass" client's event logger; e holds the mode the last response set.
 */
public final class dn1 {
    public static int e;

    public void a(int eventCode, long latencyMillis, Exception exception) {
        Log.d("Ads", "gass event " + eventCode + " after " + latencyMillis + " ms", exception);
    }
}

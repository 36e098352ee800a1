package k3;

import android.content.Context;

import h4.d70;
import h4.qt1;
import h4.wu1;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name app/ads/AdsHelper.kt uses: the ad debug logging updater. b()
 * would ask the ads server whether debug logging is on for this device; with no network here it
 * keeps the current setting and completes at once.
 */
public final class v0_2 {
    public v0_2(Context context) {
    }

    public wu1 b() {
        qt1 result = new qt1();
        synchronized (d70.b) {
            result.set(d70.c);
        }
        return result;
    }
}

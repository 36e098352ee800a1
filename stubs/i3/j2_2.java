package i3;

import android.content.Context;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name MainViewModel's inlined MobileAds.initialize(Context) uses.
 * The same initialisation task as i2_2, handed to the other executor.
 */
public final class j2_2 extends i2_2 {
    public j2_2(l2_2 settingManager, Context context) {
        super(settingManager, context);
    }
}

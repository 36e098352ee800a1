package i3;

import android.content.Context;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name MainViewModel's inlined MobileAds.initialize(Context) uses.
 * Finishes the initialisation on the background executor it is given to.
 */
public class i2_2 implements Runnable {
    private final l2_2 settingManager;
    private final Context context;

    public i2_2(l2_2 settingManager, Context context) {
        this.settingManager = settingManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingManager.c(context, null);
    }
}

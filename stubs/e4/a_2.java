package e4;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import h4.e70;
import h4.ju1;
import h4.wu1;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name app/ads/AdsHelper.kt uses: n(future, tag) logs the future's
 * failure under the tag.
 */
public final class a_2 {
    public static void n(wu1 future, String tag) {
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                e70.h(tag, t);
            }
        }, ju1.INSTANCE);
    }
}

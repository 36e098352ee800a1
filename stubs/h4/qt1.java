package h4;

import com.google.common.util.concurrent.AbstractFuture;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The SDK's copy of Guava's AbstractFuture, settable from outside.
 */
public class qt1 extends AbstractFuture<Object> implements ip1, wu1 {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}

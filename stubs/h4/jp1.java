package h4;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * A future of the list of its futures' values (of type V): done when all are, failed when one
 * fails.
 */
public final class jp1<V> extends qt1 {
    public jp1(List<? extends ListenableFuture<?>> futures) {
        setFuture(Futures.allAsList(futures));
    }
}

package h4;

import com.google.common.util.concurrent.ListenableFuture;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The SDK's copy of Guava's ListenableFuture.
 */
public interface wu1 extends ListenableFuture<Object> {
}

package ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/*
 * Stand-in for a Google Mobile Ads internal (the signal generator that ads/ClickSignalProvider.java,
 * a copy of SDK code, belongs to; com.google.android.gms:play-services-ads is not served here).
 * getService(name) would call the named service of the SDK's ads JavaScript engine; there is no
 * such engine here, so the future fails, saying so.
 */
public final class AdContext {
    public final Executor executor;

    public AdContext(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture<String> getService(String name) {
        return Futures.immediateFailedFuture(new IllegalStateException("No ads JavaScript engine for " + name));
    }
}

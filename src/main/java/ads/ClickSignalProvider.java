/*
 * Maps a Uri to a future: apply asks the held AdContext for the service named below, then chains a
 * ClickSignalRequest built from that Uri onto the service future, running on the context's
 * executor.
 */
package ads;

import android.net.Uri;

import tasks.AsyncHelper;

import common.AsyncFunction;
import common.ListenableFuture;

public final class ClickSignalProvider implements AsyncFunction {
    public final AdContext ctx;

    public ClickSignalProvider(AdContext adContext) {
        this.ctx = adContext;
    }

    @Override
    public final ListenableFuture apply(Object p1) {
        AdContext adContext = this.ctx;
        Uri uri = (Uri) p1;
        ListenableFuture getService = adContext.getService("google.afma.nativeAds.getPublisherCustomRenderedClickSignals");
        return AsyncHelper.transformAsync(getService, new ClickSignalRequest(uri), adContext.executor);
    }
}

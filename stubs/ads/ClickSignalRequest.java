package ads;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/*
 * Stand-in for a Google Mobile Ads internal (com.google.android.gms:play-services-ads is not served
 * here): adds the click signals that the service returned to the click Uri, as its "ms" parameter.
 */
public final class ClickSignalRequest implements AsyncFunction<Object, Uri> {
    private final Uri uri;

    public ClickSignalRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public ListenableFuture<Uri> apply(Object signals) {
        return Futures.immediateFuture(uri.buildUpon().appendQueryParameter("ms", String.valueOf(signals)).build());
    }
}

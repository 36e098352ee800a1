package h4;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The "gass" client: asks Play services' signal service and queues its response in d. There is no
 * such service here, so the connection fails at once and, as the SDK does on a failed connection,
 * an empty response is queued.
 */
public final class hn1 {
    public final BlockingQueue<jo1> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();
    private final dn1 logger;

    public hn1(Context context, int version, String packageName, String signalName, dn1 logger) {
        this.logger = logger;
        d.add(new jo1());
    }

    public void b(int eventCode, long startMillis, Exception exception) {
        logger.a(eventCode, System.currentTimeMillis() - startMillis, exception);
    }
}

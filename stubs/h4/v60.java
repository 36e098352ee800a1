package h4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * The SDK's two background executors; daemon threads, so they never keep the process alive.
 */
public final class v60 {
    public static final Executor a = Executors.newCachedThreadPool(v60::daemon);
    public static final Executor b = Executors.newSingleThreadExecutor(v60::daemon);

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "AdsBackground");
        thread.setDaemon(true);
        return thread;
    }
}

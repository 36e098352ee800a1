package h4;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/*
 * Stand-in for a Google Mobile Ads internal class (com.google.android.gms:play-services-ads, not
 * served here), under the R8 name the app's inlined ads code uses.
 * An executor that fails the future it works for when the delegate rejects a task, so the future
 * does not wait for ever.
 */
public final class yu1 implements Executor {
    private final Executor delegate;
    private final qt1 future;

    public yu1(Executor delegate, qt1 future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}

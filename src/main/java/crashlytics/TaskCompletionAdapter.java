/*
 * The single field holds either a j_2 or a DeferredAnalytics. a() treats it as the former and b()
 * as the latter, so calling the method that does not match the stored object fails with
 * ClassCastException.
 */
package crashlytics;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import m6.k0_2;

import u4.i_2;
import u4.j_2;

/**
 * Either copies a finished task's result into a task completion source, or registers
 * a listener with a {@link DeferredAnalytics}, depending on the wrapped object.
 */
public final class TaskCompletionAdapter implements l6.b_2, u4.a_2 {

    public final Object taskCompletionSource;

    @Override
    public final Object a(i_2 task) {
        j_2 source = (j_2) this.taskCompletionSource;
        ExecutorService executorService = k0_2.a;
        // When task.m() is true, task.j() is passed to source.d. Otherwise task.i() goes to
        // source.c, and it must be non-null or requireNonNull throws.
        boolean m = task.m();
        if (m) {
            source.d(task.j());
            return null;
        }
        Exception exception = task.i();
        Objects.requireNonNull(exception);
        source.c(exception);
        return null;
    }

    @Override
    public final void b(l6.a_2 listener) {
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics) this.taskCompletionSource;
        // Runs under the DeferredAnalytics monitor, so the instanceof test and the list add see
        // the same analyticsListener. In either case the listener is then passed to that source's
        // b.
        synchronized (deferredAnalytics) {
            if (deferredAnalytics.analyticsListener instanceof l6.c_2) {
                deferredAnalytics.pendingListeners.add(listener);
            }
            deferredAnalytics.analyticsListener.b(listener);
        }
    }

    public TaskCompletionAdapter(Object obj) {
        this.taskCompletionSource = obj;
    }
}

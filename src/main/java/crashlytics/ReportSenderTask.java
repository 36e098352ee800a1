/*
 * When enabled, builds a t_2 from the report and the callback. It then hands that t_2, together
 * with a fresh j_2 and wrapped in a j0_2, to the report's executor k, and never waits for the
 * work.
 */
package crashlytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import m6.j0_2;
import m6.k0_2;
import m6.t_2;
import m6.v_2;

import u4.j_2;

public final class ReportSenderTask implements Callable {

    public final t6.b_2 callback;

    public final boolean enabled;

    public final v_2 report;

    public ReportSenderTask(boolean enabled, v_2 report, t6.b_2 callback) {
        this.enabled = enabled;
        this.report = report;
        this.callback = callback;
    }

    /**
     * Always returns null. When enabled is false, nothing is scheduled.
     */
    @Override public final Object call() {
        if (enabled) {
            v_2 controller = report;
            t6.b_2 provider = callback;
            Executor executor = controller.k;
            t_2 task = new t_2(controller, provider);
            ExecutorService executorService = k0_2.a;
            j_2 taskCompletionSource = new j_2();
            executor.execute(new j0_2(task, taskCompletionSource));
        }
        return null;
    }
}

package crashlytics;

import java.util.Objects;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;



/**
 * Either copies a finished task's result into a task completion source, or registers
 * a listener with a {@link DeferredAnalytics}, depending on the wrapped object.
 */
public final class TaskCompletionAdapter implements BreadcrumbSource, Continuation {

    public final Object taskCompletionSource;

    /**
     * Copies the finished task's outcome into the completion source; a failed task must carry a
     * non-null exception.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.taskCompletionSource;
        boolean m = task.isSuccessful();
        if (m) {
            source.setResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        source.setException(exception);
        return null;
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler listener) {
        // Locks the same object that guards the pending listener list.
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics) this.taskCompletionSource;
        synchronized (deferredAnalytics) {
            // While the placeholder listener is still in place, listeners are also queued so they
            // can be replayed later.
            if (deferredAnalytics.analyticsListener instanceof DisabledBreadcrumbSource) {
                deferredAnalytics.pendingListeners.add(listener);
            }
            deferredAnalytics.analyticsListener.registerBreadcrumbHandler(listener);
        }
    }

    public TaskCompletionAdapter(Object obj) {
        this.taskCompletionSource = obj;
    }
}

/*
 * Records and reports heartbeats. flushHeartBeats stores one entry holding the current time and
 * user agent. getHeartBeatInfo drains all stored entries into an encoded payload. Both run as
 * tasks on a private executor, and each task synchronizes on the controller, so a store and a
 * drain never interleave. Both return an already-completed task while the user is still locked.
 */
package heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatInfoProvider, HeartBeatFlusher {
    public static final int ZERO;
    public final Provider<HeartBeatStorage> storage;
    public final Set<HeartBeatConsumer> interceptors;
    public final Executor executor;
    public final Provider<UserAgentPublisher> userAgentProvider;
    public final Context context;

    static {
        ZERO = 0;
    }

    public HeartBeatController(final Context context, final String str, Set<HeartBeatConsumer> set, Provider<UserAgentPublisher> provider) {
        // Each get() on this provider builds a new HeartBeatStorage for the given context and key.
        Provider<HeartBeatStorage> storageProvider = () -> new HeartBeatStorage(context, str);
        // Core size 0 with a maximum of 1 and an unbounded queue means at most one worker runs
        // tasks one at a time, in submission order. The worker exits after 30 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(ZERO, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
        this.storage = storageProvider;
        this.interceptors = set;
        this.executor = threadPoolExecutor;
        this.userAgentProvider = provider;
        this.context = context;
    }

    @Override
    public final Task<String> getHeartBeatInfo() {
        // Before the user unlocks the device, credential-protected storage cannot be read, so an
        // empty string is returned instead of touching storage.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartBeatPayloadTask(this));
    }

    public final Task<Void> flushHeartBeats() {
        // With no registered consumers, nothing is stored and the task completes with null.
        if (this.interceptors.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, new HeartBeatFlushTask(this));
    }

}

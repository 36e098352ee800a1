package heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Names the controller's single worker thread, as DefaultHeartBeatController's THREAD_FACTORY does.
 */
public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets this same name; no daemon flag or priority is set.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}

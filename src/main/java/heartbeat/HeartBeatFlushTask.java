/*
 * Callable that stores one heartbeat carrying the current time and user agent. It holds the
 * controller's lock so it cannot run between a payload task's read and delete. It always returns
 * null.
 */
package heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatFlushTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatFlushTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            heartBeatController.storage.get().storeHeartBeat(System.currentTimeMillis(), heartBeatController.userAgentProvider.get().getUserAgent());
        }
        return null;
    }
}

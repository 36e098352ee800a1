/*
 * Contract for asynchronously producing a heartbeat payload string.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatInfoProvider {
    Task<String> getHeartBeatInfo();
}

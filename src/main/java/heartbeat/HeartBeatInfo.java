package heartbeat;

/**
 * The heartbeat value type the copies name: firebase-common's HeartBeatResult (a user agent and
 * the dates it was used), which HeartBeatResult here implements.
 */
public abstract class HeartBeatInfo extends com.google.firebase.heartbeatinfo.HeartBeatResult {
}

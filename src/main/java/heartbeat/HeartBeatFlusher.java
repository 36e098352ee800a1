package heartbeat;

/**
 * Firebase's HeartBeatInfo interface as the controller keeps it: R8 pruned its one method
 * (getHeartBeatCode), which nothing here calls, so only the type is left.
 */
public interface HeartBeatFlusher {
}

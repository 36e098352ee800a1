/*
 * Immutable value holding one user agent and the dates it was used. It compares equal to any
 * HeartBeatInfo with the same two values.
 */
package heartbeat;

import java.util.List;

public final class HeartBeatResult extends HeartBeatInfo {

    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String str, List<String> list) {
        // Only userAgent is checked: a null one throws NullPointerException. usedDates is stored
        // as given.
        if (str != null) {
            this.userAgent = str;
            this.usedDates = list;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder("HeartBeatResult{userAgent=");
        value.append(this.userAgent);
        value.append(", usedDates=");
        value.append(this.usedDates);
        value.append("}");
        return value.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any HeartBeatInfo implementation can compare equal, not only HeartBeatResult, because
        // the check goes through the getters.
        if (obj instanceof HeartBeatInfo) {
            HeartBeatInfo heartBeatInfo = (HeartBeatInfo) obj;
            return this.userAgent.equals(heartBeatInfo.getUserAgent()) && this.usedDates.equals(heartBeatInfo.getUsedDates());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes using the constant 1000003. Because it uses exactly the
        // fields equals compares, equal objects always get equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }
}

/*
 * Provides wall-clock time in milliseconds and whole seconds through a lazily created shared
 * instance.
 */
package app.time;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import core.CommonUtils;

public final class TimeSource {

    public final CommonUtils clock;
    public static TimeSource instance = null;

    /**
     * Equals 3600.
     */
    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);

    /**
     * Matches only an entire string made of the letter A followed by exactly 38 letters, digits,
     * underscores or hyphens, 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TimeSource(CommonUtils clock) {
        this.clock = clock;
    }

    /**
     * The first call creates the shared CommonUtils if needed, then the TimeSource. Later calls
     * return that same TimeSource, even if CommonUtils.instance has since been replaced.
     */
    public static TimeSource getInstance() {
        if (CommonUtils.instance == null) {
            CommonUtils.instance = new CommonUtils();
        }
        CommonUtils clock = CommonUtils.instance;
        if (instance == null) {
            TimeSource timeSource = new TimeSource(clock);
            instance = timeSource;
        }
        return instance;
    }

    public final long currentTimeMillis() {
        CommonUtils currentClock = this.clock;
        // Throws NullPointerException if clock is null; the time itself always comes from
        // System.currentTimeMillis.
        Objects.requireNonNull(currentClock);
        return System.currentTimeMillis();
    }

    public final long currentTimeSeconds() {
        // Truncates toward zero, so 12,999 ms gives 12 s.
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }
}

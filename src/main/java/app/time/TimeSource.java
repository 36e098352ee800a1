package app.time;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.firebase.installations.time.SystemClock;

/**
 * Holds one shared clock and the time helpers. getInstance creates both singletons lazily, without
 * locking.
 */
public final class TimeSource {

    public final SystemClock clock;
    public static TimeSource instance = null;

    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);

    /**
     * Matches only a whole string: "A" followed by exactly 38 letters, digits, underscores or
     * hyphens, 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TimeSource(SystemClock clock) {
        this.clock = clock;
    }

    public static TimeSource getInstance() {
        SystemClock clock = SystemClock.getInstance();
        if (instance == null) {
            TimeSource timeSource = new TimeSource(clock);
            instance = timeSource;
        }
        return instance;
    }

    public final long currentTimeMillis() {
        SystemClock currentClock = this.clock;
        // Throws NullPointerException if this was built with a null clock, even though the time
        // itself comes from System.
        Objects.requireNonNull(currentClock);
        return System.currentTimeMillis();
    }

    /**
     * Truncates toward zero, e.g. 1999 ms gives 1 s.
     */
    public final long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }
}

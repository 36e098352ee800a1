/*
 * Records which user agent was in use on each UTC day, in a private SharedPreferences file where
 * each agent is a key holding a set of year-month-day strings, beside a running count and the last
 * stored date. storeHeartBeat adds a date at most once a day. If the agent changes on the same
 * day, it hands that date to the new agent. When the count reaches its limit it first drops the
 * oldest date across all agents. Every public method locks the instance, so the read-copy-commit
 * steps of the private helpers never interleave.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The heartbeat store (firebase-common's HeartBeatInfoStorage, package-private there): one date a
 * day (UTC) kept under the user agent that was current that day, at most 30 dates.
 */
public final class HeartBeatStorage {
    static final String COUNT = "fire-count";
    static final String LAST_DATE = "last-used-date";
    static final int LIMIT = 30;
    public final SharedPreferences prefs;

    /**
     * Each persistence key gets its own preferences file, so different keys never share dates or
     * counts.
     */
    public HeartBeatStorage(Context context, String persistenceKey) {
        this.prefs = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public synchronized void storeHeartBeat(long millis, String userAgent) {
        String date = formatDate(millis);
        // A second call on the same UTC day lands here and adds no new date.
        if (prefs.getString(LAST_DATE, "").equals(date)) {
            // The day is already counted; a new user agent takes it over.
            String stored = agentOf(date);
            if (stored != null && !stored.equals(userAgent)) {
                moveDate(date, stored, userAgent);
            }
            return;
        }
        long count = prefs.getLong(COUNT, 0);
        // Example: with 29 dates counted, the oldest is dropped (count 28), the count is re-read,
        // and the new date brings it back to 29.
        if (count + 1 == LIMIT) {
            dropOldestDate();
            count = prefs.getLong(COUNT, 0);
        }
        // The set that getStringSet returns must not be changed in place, so it is copied before
        // the date is added.
        Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        dates.add(date);
        // One editor commits the date set, the count and the last date together.
        prefs.edit().putStringSet(userAgent, dates).putLong(COUNT, count + 1).putString(LAST_DATE, date).commit();
    }

    public synchronized List<HeartBeatInfo> getAllHeartBeats() {
        List<HeartBeatInfo> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Only agent keys hold sets; the count (a long) and the last date (a string) are
            // skipped.
            if (entry.getValue() instanceof Set) {
                List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
                // Zero-padded year-month-day text sorts in date order, so each list comes out
                // oldest first.
                java.util.Collections.sort(dates);
                results.add(new HeartBeatResult(entry.getKey(), dates));
            }
        }
        return results;
    }

    public synchronized void deleteAllHeartBeats() {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        // The count goes too, so the next new day is counted from one.
        editor.remove(COUNT).commit();
    }

    /**
     * Returns the first agent whose set holds the date, or null when none does.
     */
    private String agentOf(String date) {
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(date)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void moveDate(String date, String from, String to) {
        Set<String> fromDates = new HashSet<>(prefs.getStringSet(from, new HashSet<>()));
        Set<String> toDates = new HashSet<>(prefs.getStringSet(to, new HashSet<>()));
        fromDates.remove(date);
        toDates.add(date);
        // An agent left with no dates loses its key, so it no longer appears in getAllHeartBeats.
        SharedPreferences.Editor editor = prefs.edit().putStringSet(to, toDates);
        (fromDates.isEmpty() ? editor.remove(from) : editor.putStringSet(from, fromDates)).commit();
    }

    private void dropOldestDate() {
        String oldest = null;
        String agent = null;
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                for (String date : (Set<String>) entry.getValue()) {
                    // Text order is date order here, so the smallest string is the oldest date.
                    if (oldest == null || date.compareTo(oldest) < 0) {
                        oldest = date;
                        agent = entry.getKey();
                    }
                }
            }
        }
        // Null only when no agent set exists; then nothing is dropped and the count stays.
        if (agent != null) {
            Set<String> dates = new HashSet<>(prefs.getStringSet(agent, new HashSet<>()));
            dates.remove(oldest);
            SharedPreferences.Editor editor = prefs.edit().putLong(COUNT, prefs.getLong(COUNT, 0) - 1);
            (dates.isEmpty() ? editor.remove(agent) : editor.putStringSet(agent, dates)).commit();
        }
    }

    private static String formatDate(long millis) {
        // Locale.UK gives ASCII digits whatever the device locale; UTC puts the day boundary at
        // the same instant on every device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

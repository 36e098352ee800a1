/*
 * Forwards analytics and measurement calls to one MeasurementClient, in two ways. Writes and
 * string lookups are wrapped in task objects and handed to the client's execute method. Each task
 * also receives the client itself. generateId, getEntries, getValues and getMaxCount instead call
 * the client directly and return its answer unchanged. The string getters build a BlockingResult,
 * pass it into the task, and return what getString on that result yields.
 */
package app.analytics.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import measurement.AppIdTask;
import measurement.BeginTask;
import measurement.BlockingResult;
import measurement.CachedValueTask;
import measurement.ClearEntryTask;
import measurement.EndTask;
import measurement.LogEventTask;
import measurement.MeasurementClient;
import measurement.ScreenClassTask;
import measurement.ScreenNameTask;
import measurement.SetEntryTask;

import analyticsapi.AnalyticsApi;

public final class AnalyticsBridge implements AnalyticsApi {
    /**
     * Shared by every method; a null client fails with a NullPointerException on the first call,
     * whether through requireNonNull or through the direct calls.
     */
    public final MeasurementClient delegate;

    public AnalyticsBridge(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void begin(String name) {
        MeasurementClient delegate = this.delegate;
        // Checks the local copy just before it is used both as the executor and as the task's
        // constructor argument.
        Objects.requireNonNull(delegate);
        delegate.execute(new BeginTask(delegate, name));
    }

    @Override
    public final void end(String name) {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        delegate.execute(new EndTask(delegate, name));
    }

    @Override
    public final long generateId() {
        // Unlike the task-based methods, this runs on the caller's thread and returns the client's
        // value as is.
        return delegate.generateId();
    }

    @Override
    public final void clearEntry(String origin, String name, Bundle bundle) {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        delegate.execute(new ClearEntryTask(delegate, origin, name, bundle));
    }

    @Override
    public final List getEntries(String origin, String name) {
        return delegate.getEntries(origin, name);
    }

    @Override
    public final Map getValues(String origin, String name, boolean includeDefaultParams) {
        return delegate.getValues(origin, name, includeDefaultParams);
    }

    @Override
    public final String getCachedValue() {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        // The task gets this holder, and the value returned is whatever getString reads back from
        // it after execute.
        BlockingResult result = new BlockingResult();
        delegate.execute(new CachedValueTask(delegate, result));
        // The cached-value read passes 50 to getString, while the screen name, screen class and
        // app id reads pass 500.
        return result.getString(50L);
    }

    @Override
    public final void setEntry(Bundle bundle) {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        delegate.execute(new SetEntryTask(delegate, bundle));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        // The literal true is the only argument here not taken from the caller.
        delegate.execute(new LogEventTask(delegate, origin, name, bundle, true));
    }

    @Override
    public final String getScreenName() {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        BlockingResult result = new BlockingResult();
        delegate.execute(new ScreenNameTask(delegate, result));
        return result.getString(500L);
    }

    @Override
    public final String getScreenClass() {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        BlockingResult result = new BlockingResult();
        delegate.execute(new ScreenClassTask(delegate, result));
        return result.getString(500L);
    }

    @Override
    public final String getAppId() {
        MeasurementClient delegate = this.delegate;
        Objects.requireNonNull(delegate);
        BlockingResult result = new BlockingResult();
        delegate.execute(new AppIdTask(delegate, result));
        return result.getString(500L);
    }

    @Override
    public final int getMaxCount(String origin) {
        return delegate.getMaxCount(origin);
    }
}

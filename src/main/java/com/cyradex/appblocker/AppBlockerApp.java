/*
 * Application class that gives WorkManager a worker factory taken from a Hilt entry point and, on
 * every process start, schedules one hourly job running ResetLaunchCountWorker.
 */
package com.cyradex.appblocker;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;

import app.di.BaseApplication;

import work.WorkerFactoryEntryPoint;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.PeriodicWorkRequest;

import dagger.hilt.android.EntryPointAccessors;
import androidx.work.WorkManager;

import com.cyradex.appblocker.data.local.worker.ResetLaunchCountWorker;

public final class AppBlockerApp extends BaseApplication implements Configuration.Provider {
    /**
     * WorkManager reads this configuration because the class is a Configuration.Provider.
     * WorkManager then builds workers through the factory from WorkerFactoryEntryPoint rather than
     * its default one.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setWorkerFactory(EntryPointAccessors.fromApplication(this, WorkerFactoryEntryPoint.class).workerFactory());
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TimeUnit timeUnit = TimeUnit.HOURS;
        // Launch counts are limits per time unit, "Hour" by default, so they are reset every hour.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(ResetLaunchCountWorker.class, 1, timeUnit).build();
        Intrinsics.checkNotNullExpressionValue(periodicWorkRequest, "PeriodicWorkRequestBuild…, TimeUnit.HOURS).build()");
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        Objects.requireNonNull(workManager);
        // KEEP leaves an already enqueued "resetLaunchCount" job in place, so running this on each
        // launch neither duplicates the job nor restarts its hourly period.
        workManager.enqueueUniquePeriodicWork("resetLaunchCount", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }
}

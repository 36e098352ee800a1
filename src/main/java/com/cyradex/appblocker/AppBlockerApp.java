package com.cyradex.appblocker;

import androidx.appcompat.widget.n_2;
import androidx.work.a_2;

import app.di.BaseApplication;

import di.AppEntryPoint;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m4.g6_2;

import x1.p_2;
import x1.t_2;

import y1.f_2;
import y1.j_2;

/**
 * Supplies the WorkManager configuration, using the worker factory from the dependency-injection
 * entry point.
 */
public final class AppBlockerApp extends BaseApplication implements a_2.b_2 {
    @Override
    public final a_2 a() {
        a_2.a_3 builder = new a_2.a_3();
        builder.a = ((AppEntryPoint) n_2.e(this, AppEntryPoint.class)).workerFactory();
        return new a_2(builder);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TimeUnit timeUnit = TimeUnit.HOURS;
        t_2 build = new p_2.a_2().b();
        g6_2.e(build, "PeriodicWorkRequestBuild…, TimeUnit.HOURS).build()");
        p_2 periodicWorkRequest = (p_2) build;
        // This runs on every process start. The request is enqueued under the unique name
        // "resetLaunchCount", and policy 2 decides what happens to work already under that name.
        j_2 workManager = j_2.c(getApplicationContext());
        Objects.requireNonNull(workManager);
        new f_2(workManager, "resetLaunchCount", 2, Collections.singletonList(periodicWorkRequest), null).c();
    }
}

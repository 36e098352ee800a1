package com.cyradex.appblocker;

import ads.AdsManager;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.g0_2;

import app.di.ShouldShowOnboardingCoroutine;

import h4.az;
import h4.d71;
import h4.e70;
import h4.pp;
import h4.r9_2;
import h4.v60;
import h4.zq;

import i3.i2_2;
import i3.j2_2;
import i3.l2_2;
import i3.m_2;

import java.util.Objects;

import m4.g6_2;

import data.prefs.DataStorePrefs;

import r9.n_2;
import r9.p_2;
import r9.t_2;

import v.d_2;

/**
 * Main screen ViewModel. It exposes the event flow, starts the mobile ads SDK once, loads an ad
 * and checks whether onboarding should be shown.
 */
public final class MainViewModel extends g0_2 {
    public final DataStorePrefs dataStorePrefs;
    public final t_2 eventFlow;
    public final p_2 stateFlow;

    public MainViewModel(DataStorePrefs dataStorePrefs, r9_2 adsHolder) {
        g6_2.f(dataStorePrefs, "dataStorePrefs");
        this.dataStorePrefs = dataStorePrefs;
        // stateFlow wraps the same flow object as eventFlow.
        n_2 mutableFlow = d71.a(0, null, 7);
        this.eventFlow = (t_2) mutableFlow;
        this.stateFlow = new p_2<>(mutableFlow);
        AdsManager adsManager = (AdsManager) adsHolder.u;
        Context context = adsManager.context;
        l2_2 settingManager = l2_2.a();
        // Initialize the mobile ads SDK if it is not initialized yet.
        synchronized (settingManager.b) {
            // d is set under the lock before any work starts, so only the first caller with
            // neither d nor e set runs the setup.
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
                // A null context throws IllegalArgumentException.
                if (context != null) {
                    try {
                        settingManager.d(context);
                        settingManager.c.g1(new az());
                        Objects.requireNonNull(settingManager.f);
                        Objects.requireNonNull(settingManager.f);
                    } catch (RemoteException e) {
                        e70.h("MobileAdsSettingManager initialization failed", e);
                    }
                    pp.c(context);
                    // Two flags choose between two background executors. When neither is on,
                    // initialization runs on the thread constructing this ViewModel.
                    if (((Boolean) zq.a.h()).booleanValue() && ((Boolean) m_2.d.c.a(pp.D7)).booleanValue()) {
                        e70.b("Initializing on bg thread");
                        v60.a.execute(new i2_2(settingManager, context));
                    } else if (((Boolean) zq.b.h()).booleanValue() && ((Boolean) m_2.d.c.a(pp.D7)).booleanValue()) {
                        v60.b.execute(new j2_2(settingManager, context));
                    } else {
                        e70.b("Initializing on calling thread");
                        settingManager.c(context, null);
                    }
                } else {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
            }
        }
        // Runs whether or not setup happened in this call.
        adsManager.loadAd();
        // Launched in this ViewModel's scope.
        c6.a_2.j(d_2.e(this), null, new ShouldShowOnboardingCoroutine(this, null), 3);
    }
}

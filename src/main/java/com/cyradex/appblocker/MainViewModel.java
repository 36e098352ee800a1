/*
 * View model whose constructor does all its work. It runs a once-only setup guarded by the
 * settingManager instance's lock, asks the ads manager to load an ad, and launches the onboarding
 * check in the view model scope. eventFlow is the writable side of the event stream, and stateFlow
 * is its read-only view for collectors.
 */
package com.cyradex.appblocker;

import ads.AdsManager;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.di.ComponentModules;
import app.di.ShouldShowOnboardingCoroutineKt;

import common.CctTransportUtils;

import h4.az;
import h4.e70;
import h4.pp;
import h4.v60;
import h4.zq;

import i3.i2_2;
import i3.j2_2;
import i3.l2_2;
import i3.m_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import data.prefs.DataStorePrefs;

import holder.AdHolder;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MainViewModel extends ViewModel {
    public final DataStorePrefs dataStorePrefs;
    public final MutableSharedFlow<ComponentModules> eventFlow;
    public final SharedFlow<ComponentModules> stateFlow;

    public MainViewModel(DataStorePrefs dataStorePrefs, AdHolder adsHolder) {
        Intrinsics.checkNotNullParameter(dataStorePrefs, "dataStorePrefs");
        this.dataStorePrefs = dataStorePrefs;
        // With no replay and no buffer, an emission reaches only the collectors active at that
        // moment and suspends until they take it. With no collector it is dropped, so observers
        // must subscribe before events are sent.
        MutableSharedFlow<ComponentModules> mutableFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = mutableFlow;
        this.stateFlow = FlowKt.asSharedFlow(mutableFlow);
        AdsManager adsManager = adsHolder.adManager;
        Context context = adsManager.context;
        l2_2 settingManager = l2_2.a();
        // Initialize the mobile ads SDK if it is not initialized yet.
        synchronized (settingManager.b) {
            // Flags d and e are tested, and d is set, inside the same lock. When several of these
            // view models are built concurrently, only the first runs the block and the others
            // skip it.
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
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
                    // There are three paths. With zq.a and pp.D7 both true, i2_2 runs on v60.a.
                    // With zq.b and pp.D7, j2_2 runs on v60.b. Otherwise settingManager.c runs on
                    // the constructing thread.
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
        // Runs whether or not the setup block was skipped, so every new instance requests an ad.
        adsManager.loadAd();
        // All fields are assigned before this launch because the coroutine receives this.
        // viewModelScope cancels the coroutine when the view model is cleared.
        CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> ShouldShowOnboardingCoroutineKt.ShouldShowOnboardingCoroutine(this, continuation), 3);
    }
}

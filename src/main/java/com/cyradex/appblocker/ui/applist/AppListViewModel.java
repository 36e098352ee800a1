package com.cyradex.appblocker.ui.applist;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.g0_2;

import app.ui.listeners.InstalledAppsLoaderCoroutine;

import checks.NullChecks;

import collections.EmptyItems;

import common.CctTransportUtils;

import event.loop.CoroutineDispatcherIo;

import factories.SharedFlows;

import flow.CreateProfileStateHolder;
import flow.EventFlow;
import flow.EventSource;
import flow.MutableLiveDataString;
import flow.ReadonlyState;
import flow.StateFlow;

import repository.AppsRepository;

import scopes.ViewModelScopes;

import text.StateFlows;

/**
 * Holds the app list and the loading flag. The load starts as soon as an instance is constructed.
 */
public final class AppListViewModel extends g0_2 {
    public final AppsRepository appsRepository;
    public final EventFlow events;
    public final d0_2 savedStateHandle;
    public final StateFlow<AppListEvent> eventFlow;
    public final MutableLiveDataString loading;
    public final MutableLiveDataString loadingState;
    public final MutableLiveDataString state;
    public final ReadonlyState stateFlow;

    public AppListViewModel(AppsRepository appsRepository, d0_2 savedStateHandle) {
        super();
        NullChecks.checkParameter(appsRepository, "appsRepository");
        NullChecks.checkParameter(savedStateHandle, "savedStateHandle");
        this.appsRepository = appsRepository;
        this.savedStateHandle = savedStateHandle;
        // events and eventFlow wrap this one flow. events is cast to the writable type, and
        // eventFlow is the wrapper exposed to readers.
        EventSource sharedFlow = SharedFlows.create(0, null, 7);
        this.events = (EventFlow) sharedFlow;
        this.eventFlow = new StateFlow<AppListEvent>(sharedFlow);
        // The list starts as EmptyItems, so observers see an empty list until the loader fills it.
        CreateProfileStateHolder appsState = StateFlows.create(EmptyItems.INSTANCE);
        this.state = (MutableLiveDataString) appsState;
        this.stateFlow = new ReadonlyState<>(appsState);
        // loading and loadingState both point at this same flow, so writing through either one
        // changes both.
        CreateProfileStateHolder<Boolean> loadingFlow = StateFlows.create(Boolean.FALSE);
        this.loadingState = (MutableLiveDataString) loadingFlow;
        this.loading = (MutableLiveDataString) loadingFlow;
        // A missing "Click strategy" entry becomes an empty string. AppClickHandler uses the same
        // default.
        String str = (String) savedStateHandle.a.get("Click strategy");
        if (str == null) {
            str = "";
        }
        ((MutableLiveDataString) this.loading).setValue(Boolean.TRUE);
        // The load runs on the IO dispatcher in the view model's scope, so it outlives the
        // fragment's view.
        CctTransportUtils.startCoroutine(ViewModelScopes.scopeOf((g0_2) this), CoroutineDispatcherIo.DISPATCHER, new InstalledAppsLoaderCoroutine(this, str, null), 2);
    }


    public static abstract class AppListEvent {
        public static final class Empty extends AppListEvent {
            public static final Empty INSTANCE = new Empty();
        }
    }
}

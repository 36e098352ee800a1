/*
 * Holds the app list screen's state: the list of apps, a loading flag and an event stream, each
 * kept in a mutable flow with a read-only view beside it. Construction starts the loading at once.
 * It sets the loading flag to true and launches InstalledAppsLoaderCoroutine with this view model
 * and the saved click strategy.
 */
package com.cyradex.appblocker.ui.applist;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.listeners.InstalledAppsLoaderCoroutine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import common.CctTransportUtils;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repository.AppsRepository;

import com.cyradex.appblocker.domain.model.App;

import java.util.List;

public final class AppListViewModel extends ViewModel {
    public final AppsRepository appsRepository;
    public final MutableSharedFlow<AppListEvent> events;
    public final SavedStateHandle savedStateHandle;
    public final SharedFlow<AppListEvent> eventFlow;
    public final MutableStateFlow<Boolean> loading;
    public final MutableStateFlow<Boolean> loadingState;
    public final MutableStateFlow<List<App>> state;
    public final StateFlow<List<App>> stateFlow;

    public AppListViewModel(AppsRepository appsRepository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(appsRepository, "appsRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appsRepository = appsRepository;
        this.savedStateHandle = savedStateHandle;
        // With no replay and no extra buffer, an emit waits until every current subscriber has
        // taken the event, and events emitted while nobody collects are dropped.
        MutableSharedFlow<AppListEvent> sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = sharedFlow;
        this.eventFlow = FlowKt.asSharedFlow(sharedFlow);
        // Starts as an empty list, so collectors see an empty list before any load result.
        MutableStateFlow<List<App>> appsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.state = appsState;
        this.stateFlow = FlowKt.asStateFlow(appsState);
        MutableStateFlow<Boolean> loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = loadingFlow;
        // Both fields point at the same flow, so a write through either one is seen through both.
        this.loading = loadingFlow;
        // Same key that AppClickHandler reads; a missing entry becomes an empty string.
        String str = savedStateHandle.get("Click strategy");
        if (str == null) {
            str = "";
        }
        // Set before the launch so observers see loading as true before any result can arrive.
        this.loading.setValue(Boolean.TRUE);
        new InstalledAppsLoaderCoroutine(this, str).launch();
    }


    /**
     * Base type for one-off events on eventFlow; Empty is a single shared instance.
     */
    public static abstract class AppListEvent {
        public static final class Empty extends AppListEvent {
            public static final Empty INSTANCE = new Empty();
        }
    }
}

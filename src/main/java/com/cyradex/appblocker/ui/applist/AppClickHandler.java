/*
 * Handles a tap on one app in the list. Given the tapped App, it fetches the view model through
 * the fragment it holds, reads the saved click strategy and launches an AppClickCoroutine with all
 * three, then returns Unit as a Kotlin one-argument function must.
 */
package com.cyradex.appblocker.ui.applist;

import com.cyradex.appblocker.domain.model.App;

import app.ui.listeners.AppClickCoroutine;

import kotlin.jvm.internal.Intrinsics;

import common.CctTransportUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class AppClickHandler extends Lambda implements Function1 {

    public final AppListFragment fragment;

    public AppClickHandler(AppListFragment appListFragment) {
        super(1);
        this.fragment = appListFragment;
    }

    @Override
    public Object invoke(Object input) {
        App app = (App) input;
        Intrinsics.checkNotNullParameter(app, "it");
        AppListViewModel viewModel = AppListFragment.getViewModel(this.fragment);
        String str = viewModel.savedStateHandle.get("Click strategy");
        // A missing "Click strategy" entry becomes an empty string, so the coroutine never
        // receives null.
        String strategy = str != null ? str : "";
        new AppClickCoroutine(viewModel, app, strategy).launch();
        return Unit.INSTANCE;
    }
}

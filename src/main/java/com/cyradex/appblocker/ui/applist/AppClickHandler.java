package com.cyradex.appblocker.ui.applist;

import com.cyradex.appblocker.domain.model.App;

import app.ui.listeners.AppClickCoroutine;

import checks.NullChecks;

import common.CctTransportUtils;

import core.Unit;

import functions.UnaryFunction;

import runtime.LambdaBase;

import scopes.ViewModelScopes;

/**
 * Click callback for list rows. Each click starts a coroutine in the view model's scope, not the
 * fragment's.
 */
public final class AppClickHandler extends LambdaBase implements UnaryFunction {

    public final AppListFragment fragment;

    public AppClickHandler(AppListFragment appListFragment) {
        super(1);
        this.fragment = appListFragment;
    }

    @Override
    public Object invoke(Object input) {
        App app = (App) input;
        NullChecks.checkParameter(app, "it");
        AppListViewModel viewModel = AppListFragment.getViewModel(this.fragment);
        // The strategy is read again on every click, with the same empty-string default the view
        // model uses at load time.
        String str = (String) viewModel.savedStateHandle.a.get("Click strategy");
        String strategy = str != null ? str : "";
        CctTransportUtils.startCoroutine(ViewModelScopes.scopeOf(viewModel), null, new AppClickCoroutine(viewModel, app, strategy, null), 3);
        return Unit.INSTANCE;
    }
}

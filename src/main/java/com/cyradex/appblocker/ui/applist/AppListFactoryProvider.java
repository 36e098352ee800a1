package com.cyradex.appblocker.ui.applist;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

import checks.NullChecks;

import functions.Producer;

import runtime.LambdaBase;

public final class AppListFactoryProvider extends LambdaBase implements Producer {
    public final n_2 fragment;
    public final Producer ownerProducer;

    public AppListFactoryProvider(Producer ownerProducer, n_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        i0_2.b_2 factory = null;
        Object owner = this.ownerProducer.invoke();
        // The owner's own factory is preferred. If the owner is not an l_2, or returns null, the
        // fragment's factory is used. Here the owner is the fragment, so both paths read the same
        // object. A null from both fails the check.
        l_2 factoryOwner = owner instanceof l_2 ? (l_2) owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.f();
        }
        if (factory == null) {
            factory = this.fragment.f();
        }
        NullChecks.checkValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}

package com.cyradex.appblocker.ui.home;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

import checks.NullChecks;

import functions.Producer;

import runtime.LambdaBase;

public final class HomeFactoryProvider extends LambdaBase implements Producer {

    public final n_2 fragment;

    public final Producer ownerProducer;

    public HomeFactoryProvider(Producer ownerProducer, n_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        i0_2.b_2 factory;
        Object owner = this.ownerProducer.invoke();
        // The owner's own factory is tried first, and the fragment's factory is the fallback.
        // HomeFragment passes itself as both, so both paths read the same object. If both give
        // null, the check fails.
        l_2 factoryOwner = owner instanceof l_2 ? (l_2) owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.f();
        } else {
            factory = null;
        }
        if (factory == null) {
            factory = this.fragment.f();
        }
        NullChecks.checkValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}

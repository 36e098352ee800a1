package com.cyradex.appblocker.ui.home;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import checks.NullChecks;

import functions.Producer;

import runtime.LambdaBase;

/**
 * The owner must be a k0_2 or the cast throws. A null store fails the check instead of being
 * returned.
 */
public final class HomeViewModelStoreProvider extends LambdaBase implements Producer {

    public final Producer ownerProducer;

    public HomeViewModelStoreProvider(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        j0_2 store = ((k0_2) this.ownerProducer.invoke()).I();
        NullChecks.checkValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}

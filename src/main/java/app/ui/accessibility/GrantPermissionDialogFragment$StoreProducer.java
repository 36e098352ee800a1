/*
 * Supplies a view model store by asking the owner producer for an owner and returning that owner's
 * store from I().
 */
package app.ui.accessibility;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import functions.Producer;

import measurement.NullChecks;

import runtime.LambdaBase;

public final class GrantPermissionDialogFragment$StoreProducer extends LambdaBase implements Producer {
    public final Producer ownerProducer;

    public GrantPermissionDialogFragment$StoreProducer(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object produce() {
        // The cast requires the produced owner to be a k0_2; any other object fails here with a
        // ClassCastException.
        j0_2 store = ((k0_2) ownerProducer.produce()).I();
        NullChecks.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}

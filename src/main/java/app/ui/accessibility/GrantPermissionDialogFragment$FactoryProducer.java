/*
 * Resolves the view model factory for a fragment's view model. It asks the owner producer for an
 * owner and uses that owner's factory when the owner is an l_2. Otherwise, or when that factory is
 * null, it falls back to the fragment's own f().
 */
package app.ui.accessibility;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

import functions.Producer;

import measurement.NullChecks;

import runtime.LambdaBase;

public final class GrantPermissionDialogFragment$FactoryProducer extends LambdaBase implements Producer {
    public final Producer ownerProducer;
    public final n_2 fragment;

    public GrantPermissionDialogFragment$FactoryProducer(Producer ownerProducer, n_2 fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object produce() {
        Object owner = ownerProducer.produce();
        // An owner of any other type cannot supply a factory, so it goes straight to the fallback.
        boolean hasFactory = owner instanceof l_2;
        i0_2.b_2 factory = null;
        l_2 factoryOwner;
        if (hasFactory) {
            factoryOwner = (l_2) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.f();
        }
        // Also covers an l_2 owner whose f() returned null.
        if (factory == null) {
            factory = fragment.f();
        }
        // Rejects the case where neither source produced a factory.
        NullChecks.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}

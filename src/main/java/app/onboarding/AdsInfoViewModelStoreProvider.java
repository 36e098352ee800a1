package app.onboarding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import core.CommonUtils;
import functions.NullaryFunction;
import runtime.LambdaBase;

/**
 * Supplies the ViewModelStore of whatever owner the producer returns. A non-owner result throws
 * ClassCastException.
 */
public final class AdsInfoViewModelStoreProvider extends LambdaBase implements NullaryFunction {
    public final NullaryFunction ownerProducer;

    public AdsInfoViewModelStoreProvider(NullaryFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // A null store fails here, with the source expression as the message.
        CommonUtils.checkExpressionNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

}

package app.onboarding;

import android.view.View;

import app.databinding.OptInBinding;
import core.CommonUtils;
import functions.UnaryFunction;
import runtime.FunctionRef;

/**
 * Stateless binder used through its shared INSTANCE; it maps a root view to its OptInBinding.
 */
public final class AdsInfoBindFunction extends FunctionRef implements UnaryFunction {
    public static final AdsInfoBindFunction INSTANCE = new AdsInfoBindFunction();

    public AdsInfoBindFunction() {
        super(1, OptInBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentOnboardingAdsInfoBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // Throws at once on a null view instead of failing later inside bind.
        CommonUtils.checkParameterNotNull(view, "p0");
        return OptInBinding.bind(view);
    }
}

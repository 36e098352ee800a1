package app.onboarding;

import android.view.View;

import app.databinding.OnboardingBinding;
import core.CommonUtils;
import functions.UnaryFunction;
import runtime.FunctionRef;

/**
 * Stateless binder used through its shared INSTANCE; it maps a root view to its OnboardingBinding.
 */
public final class OnboardingOneBindFunction extends FunctionRef implements UnaryFunction {
    public static final OnboardingOneBindFunction INSTANCE = new OnboardingOneBindFunction();

    public OnboardingOneBindFunction() {
        super(1, OnboardingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentOnboardingOneBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // Throws at once on a null view instead of failing later inside bind.
        CommonUtils.checkParameterNotNull(view, "p0");
        return OnboardingBinding.bind(view);
    }
}

/*
 * Wraps the static OptInBinding.bind call as a one-argument Kotlin function object, so a
 * view-binding delegate can turn a fragment's root View into its binding; INSTANCE is the one
 * shared, stateless copy.
 */
package app.onboarding;

import android.view.View;

import app.databinding.OptInBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AdsInfoBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final AdsInfoBindFunction INSTANCE = new AdsInfoBindFunction();

    public AdsInfoBindFunction() {
        super(1, OptInBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentOnboardingAdsInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view fails here with a Kotlin null-check exception, before bind runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        return OptInBinding.bind(view);
    }
}

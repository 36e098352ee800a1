/*
 * Wraps the static OnboardingBinding.bind call as a one-argument Kotlin function object, so the
 * view-binding delegate of screen one can build its binding from the root View; INSTANCE is the
 * shared, stateless copy.
 */
package app.onboarding;

import android.view.View;

import app.databinding.OnboardingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingOneBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final OnboardingOneBindFunction INSTANCE = new OnboardingOneBindFunction();

    public OnboardingOneBindFunction() {
        super(1, OnboardingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/FragmentOnboardingOneBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view fails with a Kotlin null-check exception before bind is called.
        Intrinsics.checkNotNullParameter(view, "p0");
        return OnboardingBinding.bind(view);
    }
}

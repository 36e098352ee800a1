/*
 * Stateless function object that turns a fragment's root view into its data binding via
 * DataBindingUtil. It is the bind step handed to the view-binding delegate, and one shared
 * INSTANCE serves every fragment.
 */
package app.ui.accessibility;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.HomeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GrantPermissionDialogFragment$BindFunction extends FunctionReferenceImpl implements Function1 {
    public static final GrantPermissionDialogFragment$BindFunction INSTANCE = new GrantPermissionDialogFragment$BindFunction();

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view is rejected here before any binding is attempted.
        Intrinsics.checkNotNullParameter(view, "p0");
        return (HomeBinding) DataBindingUtil.bind(view);
    }

    public GrantPermissionDialogFragment$BindFunction() {
        // Arity 1, owner class, name and signature describe the referenced bind function for
        // reflection and string output.
        super(1, HomeBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/DialogFragmentGrantPermissionAccessibilityBinding;", 0);
    }
}

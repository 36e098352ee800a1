package app.ui.accessibility;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.databinding.HomeBinding;

import functions.UnaryFunction;

import measurement.NullChecks;

import runtime.FunctionRef;

/**
 * Singleton function reference used by the view binding delegate to bind an existing view to
 * HomeBinding.
 */
public final class GrantPermissionDialogFragment$BindFunction extends FunctionRef implements UnaryFunction {
    public static final GrantPermissionDialogFragment$BindFunction INSTANCE = new GrantPermissionDialogFragment$BindFunction();

    @Override
    public final Object apply(Object o) {
        View view = (View) o;
        NullChecks.checkNotNullParameter(view, "p0");
        // These reads touch the binding class and mapper statics before the bind call.
        int initFlag = HomeBinding.initFlag;
        DataBinderMapperImpl mapper = f_2.a;
        // Binds the existing inflated view to the grant-permission layout rather than inflating a
        // new one.
        return (HomeBinding) ViewDataBinding.d(null, view,
                com.cyradex.appblocker.R.layout.dialog_fragment_grant_permission_accessibility);
    }

    public GrantPermissionDialogFragment$BindFunction() {
        super(1, HomeBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/cyradex/appblocker/databinding/DialogFragmentGrantPermissionAccessibilityBinding;");
    }
}

/*
 * Abstract binding for a home card whose root is a ConstraintLayout; it exposes that card view and
 * a home view model that the generated subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.ui.home.HomeViewModel;

public abstract class HomeCardBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout card;

    @Nullable
    public HomeViewModel viewModel;

    public abstract void setViewModel(@Nullable HomeViewModel v);

    public HomeCardBindingBase(Object _bindingComponent, View _root, ConstraintLayout card) {
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
}

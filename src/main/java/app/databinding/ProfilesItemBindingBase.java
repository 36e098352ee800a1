/*
 * Abstract binding for one profiles list item: it holds a title text view, a subtitle text view
 * and two variables, the profiles view model and a title string, both set through abstract setters
 * in the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;

public abstract class ProfilesItemBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView subtitleTv;

    @Nullable
    public ProfilesViewModel viewModel;
    @Nullable
    public String title;

    public abstract void setViewModel(@Nullable ProfilesViewModel vm);

    public abstract void setTitle(@Nullable String s);

    public ProfilesItemBindingBase(Object _bindingComponent, View _root, TextView titleTv, TextView subtitleTv) {
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}

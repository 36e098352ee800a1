/*
 * Abstract binding for the profiles screen layout: it exposes an image, a button, a LinearLayout
 * and the profiles list. It also holds the profiles view model, which the generated subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;

public abstract class ProfilesBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @Nullable
    public ProfilesViewModel viewModel;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setViewModel(@Nullable ProfilesViewModel vm);

    public ProfilesBindingBase(Object _bindingComponent, View _root, ImageView imageView, MaterialButton button,
            LinearLayout layout, RecyclerView recyclerView) {
        // No observable local fields are tracked, so changes reach the views only through the
        // subclass's dirty bits.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}

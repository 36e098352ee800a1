/*
 * Abstract data binding for the delete-data dialog layout: it holds the title and subtitle text
 * views and the dialog's view model, and leaves setting the view model to the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.deletedata.DeleteDataVM;

public abstract class DeleteDataBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @Nullable
    public DeleteDataVM viewModel;

    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;

    public abstract void setViewModel(@Nullable DeleteDataVM vm);

    /** Binds a view inflated from dialog_fragment_delete_data. */
    public static DeleteDataBindingBase bind(@NonNull View view) {
        // The cast assumes the view was inflated from this layout, since the framework picks the
        // concrete binding by layout id.
        return (DeleteDataBindingBase) ViewDataBinding.bind(null, view, R.layout.dialog_fragment_delete_data);
    }

    public DeleteDataBindingBase(Object _bindingComponent, View _root, TextView subtitleTv, TextView titleTv) {
        // Zero observable local fields: no expression in this layout watches observable data.
        super(_bindingComponent, _root, 0);
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}

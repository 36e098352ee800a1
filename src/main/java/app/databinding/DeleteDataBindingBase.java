package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.ui.deletedata.DeleteDataVM;

/**
 * Base for the delete-data dialog; both text views serve as click targets.
 */
public abstract class DeleteDataBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @Nullable
    public DeleteDataVM viewModel;

    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;

    public abstract void setViewModel(@Nullable DeleteDataVM vm);

    public DeleteDataBindingBase(Object _bindingComponent, View _root, TextView subtitleTv, TextView titleTv) {
        // No observable local fields.
        super(_bindingComponent, _root, 0);
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}

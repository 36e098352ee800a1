/*
 * Abstract binding of activity_screen_block. It holds the icon, name and close views and the
 * @Bindable viewModel, and the Impl subclass sets the variable and fills the views from it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.ui.accessibility.ScreenBlockViewModel;

/**
 * Binding of activity_screen_block: the blocked app's icon and name from viewModel.app, and the
 * close control.
 */
public abstract class ActivityScreenBlockBinding extends ViewDataBinding {
    public final ImageView appIconIv;

    public final TextView appNameTv;

    public final Button closeBtn;

    /**
     * Written only by the subclass's setViewModel. It is null until then, and getViewModel returns
     * that null.
     */
    @Bindable
    protected ScreenBlockViewModel mViewModel;

    /**
     * localFieldCount is the number of observed slots the subclass uses;
     * ActivityScreenBlockBindingImpl passes 1, for viewModel.app.
     */
    protected ActivityScreenBlockBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView appIconIv, TextView appNameTv, Button closeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.appIconIv = appIconIv;
        this.appNameTv = appNameTv;
        this.closeBtn = closeBtn;
    }

    public abstract void setViewModel(@Nullable ScreenBlockViewModel viewModel);

    @Nullable
    public ScreenBlockViewModel getViewModel() {
        return mViewModel;
    }
}

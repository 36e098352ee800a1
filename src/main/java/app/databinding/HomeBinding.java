/*
 * Declares the home screen's holder with two text views, a title and a subtitle, and a
 * HomeViewModel slot filled through setViewModel. The constructor stores the views as final fields
 * and registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.ui.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView tvDeleteDataSubtitle;

    public final TextView tvDeleteDataTitle;

    public HomeViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding(Object bindingComponent, View root, TextView tvDeleteDataTitle, TextView tvDeleteDataSubtitle) {
        super(bindingComponent, root, 0);
        this.tvDeleteDataTitle = tvDeleteDataTitle;
        this.tvDeleteDataSubtitle = tvDeleteDataSubtitle;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}

/*
 * Declares the holder for the app list screen: a progress bar, a recycler view of installed apps
 * and a toolbar, plus an AppListViewModel slot that subclasses fill through setViewModel. It
 * passes 0 observed local fields to ViewDataBinding, so nothing is watched through this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.ui.applist.AppListViewModel;

public abstract class AppListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ProgressBar progressBar;

    public final RecyclerView rvInstalledApps;

    public final Toolbar toolbar;

    public AppListViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppListBinding(Object bindingComponent, View root, RecyclerView rvInstalledApps, ProgressBar progressBar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.rvInstalledApps = rvInstalledApps;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AppListViewModel viewModel);
}

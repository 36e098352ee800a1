/*
 * Binds the app list screen: it maps the root layout, toolbar, list and progress bar, and wires
 * the toolbar's navigation click to the view model. The constructor creates one ClickListener with
 * id 1 and calls invalidateAll, whose bit 2 makes the first executeBindings attach that listener.
 * A navigation click reads the view model at click time and launches a BackPressedCoroutine with
 * it. As a result, setViewModel only records the model, and its bit 1 triggers no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;
import app.ui.listeners.BackPressedCoroutine;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.applist.AppListViewModel;

public final class AppListBinding2 extends AppListBinding implements ClickListener.Listener {
    /**
     * Maps views found only by id to slots in the bindings array: appList to 2 and progressBar to
     * 3. Slots 0 and 1, the root layout and toolbar, are found through their layout tags instead,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseintarray1 = new SparseIntArray();
        sViewsWithIds = sparseintarray1;
        sparseintarray1.put(R.id.appList, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public final ClickListener mCallback4;

    public long mDirtyFlags;

    public AppListBinding2(DataBindingComponent component, View root) {
        // Four slots are requested: root layout 0, toolbar 1, list 2 and progress bar 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private AppListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RecyclerView) bindings[2],
                (ProgressBar) bindings[3],
                (Toolbar) bindings[1]);

        mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);

// listeners
        mCallback4 = new ClickListener(this, 1);
// invalidate target instances
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // The click id is not checked because this binding creates only one callback. With no view
        // model bound, the click does nothing.
        AppListViewModel viewmodel1 = viewModel;

        boolean flag = false;

        if (viewmodel1 != null) {
            flag = true;
        }

        if (!flag) {
            return;
        }

        BackPressedCoroutine backpressedcoroutine = new BackPressedCoroutine(viewmodel1);

        backpressedcoroutine.launch();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only the invalidate bit matters here because the listener never changes. It is set once
        // after invalidateAll, and later setViewModel calls, which set only bit 1, leave it in
        // place.
        boolean flag1 = (mDirtyFlags2 & 2L) != 0;

        if (flag1) {
            toolbar.setNavigationOnClickListener(mCallback4);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(mDirtyFlags == 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg0, Object obj, int arg2) {
        return false;
    }

    @Override
    public final void setViewModel(AppListViewModel viewmodel) {
        // Bit 1 is recorded so hasPendingBindings reports work, even though executeBindings never
        // reads it.
        viewModel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((AppListViewModel) variable);
            return true;
        }
        return false;
    }
}

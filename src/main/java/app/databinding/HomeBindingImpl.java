/*
 * Wires two clicks on the home screen to HomeViewModel: the subtitle calls startAccessibility and
 * the title calls dismissDialog. Bit 1 marks a new view model and bit 2 a full rebind. Only bit 2
 * does work in executeBindings, attaching the listeners, because the callbacks read the view model
 * when clicked rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.home.HomeViewModel;

import common.CctTransportUtils;
import app.callback.ClickListener;

public final class HomeBindingImpl extends HomeBinding implements ClickListener.Listener {

    /**
     * Ids in this map take slots 3 to 5 of the six-entry array from mapBindings, and slots 0 to 2
     * hold tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback1;

    public final ClickListener mCallback2;
    public long mDirtyFlags;

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 1 requests a rebind, but executeBindings tests only bit 2, so that pass changes no
        // view. The new view model is picked up at the next click.
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    static {
        HomeBindingImpl.sViewsWithIds.put(R.id.tvDeleteDataTitle, 3);
        HomeBindingImpl.sViewsWithIds.put(R.id.tvDeleteDataSubtitle, 4);
        HomeBindingImpl.sViewsWithIds.put(R.id.verticalGuideline, 5);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title field takes slot 2 and the subtitle field slot 1. Slot 0 is the root
        // ConstraintLayout, whose tag is cleared below.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDeleteDataSubtitle.setTag(null);
        this.tvDeleteDataTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1, attached to the subtitle, starts accessibility, and id 2, attached to the title,
        // dismisses the dialog. Other ids, or a null view model, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismissDialog();
                }
            }
        }
        else {
            HomeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.startAccessibility();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Click listeners are only attached on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            this.tvDeleteDataSubtitle.setOnClickListener(this.mCallback1);
            this.tvDeleteDataTitle.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No flows or observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}

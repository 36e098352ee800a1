/*
 * Binds the delete-data dialog so that a tap on the title starts the positive handler and a tap on
 * the subtitle starts the negative handler, each on the view model's coroutine scope. Bit 1 of
 * mDirtyFlags marks a new view model and bit 2 a full refresh. executeBindings attaches the two
 * click listeners only when bit 2 is set. The listeners read the view model at click time, so
 * replacing it needs no rebinding of views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.deletedata.DeleteDataVM;

import app.callback.ClickListener;
import common.CctTransportUtils;
import app.deletedata.NegativeClickHandler;
import app.deletedata.PositiveClickHandler;
import androidx.lifecycle.ViewModelKt;

public final class DeleteDataBindingImpl extends DeleteDataBindingBase implements ClickListener.Listener {

    /**
     * Maps views that have no binding tag to their slots in the mapBindings array, after the three
     * tagged views in slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click source id 2, set on the subtitle; routes to the negative handler.
     */
    @Nullable
    public final ClickListener mCallback10;
    /**
     * Click source id 1, set on the title; routes to the positive handler.
     */
    @Nullable
    public final ClickListener mCallback9;
    /**
     * Bit set of pending updates (1 new view model, 2 full refresh), read and written only under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteDataTitle, 3);
        sViewsWithIds.put(R.id.tvDeleteDataSubtitle, 4);
        sViewsWithIds.put(R.id.verticalGuideline, 5);
    }

    public DeleteDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, the title at 1, the subtitle at 2, and the three
        // id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeleteDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (TextView) objArr[2], (TextView) objArr[1]);
        // invalidateAll at the end of construction overwrites this, leaving only the full-refresh
        // bit.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.subtitleTv.setTag(null);
        this.titleTv.setTag(null);
        // Registering the binding on the root lets a later bind of the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        this.mCallback9 = new ClickListener(this, 1);
        this.mCallback10 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so an update posted while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners; a view model change alone (bit 1) leaves the
        // views untouched.
        if ((2 & dirtyFlags) != 0) {
            this.subtitleTv.setOnClickListener(this.mCallback10);
            this.titleTv.setOnClickListener(this.mCallback9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids match the ClickListener ids from the constructor: 1 is the title, 2 the
        // subtitle.
        if (sourceId == 1) {
            DeleteDataVM viewModel = this.viewModel;
            // A click before any view model is set does nothing.
            if (viewModel != null) {
                // Starts, on the view model's scope, a block that runs PositiveClickHandler for
                // this view model.
                CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new PositiveClickHandler(viewModel).invoke(continuation), 3);
            }
        } else if (sourceId == 2) {
            DeleteDataVM viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel2), null, (scope, continuation) -> new NegativeClickHandler(viewModel2).invoke(continuation), 3);
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable DeleteDataVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 drives no view work in executeBindings; it only keeps hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout's one variable is the view model.
        if (variableId == BR.viewModel) {
            setViewModel((DeleteDataVM) variable);
            return true;
        }
        return false;
    }
}

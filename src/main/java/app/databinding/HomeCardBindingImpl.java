/*
 * Binds a home card so that tapping the card asks the home view model to handle a permission-grant
 * action. Bit 1 of mDirtyFlags marks a new view model and bit 2 a full refresh. Only the full
 * refresh attaches the card's click listener, and the listener reads the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.home.HomeViewModel;

import app.callback.ClickListener;
import app.home.coroutines.HomePermissionAction;

public final class HomeCardBindingImpl extends HomeCardBindingBase implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at slot 1; slot 0 is the tagged card root.
        sViewsWithIds.put(R.id.cardTitleTv, 1);
    }

    public HomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ConstraintLayout) objArr[0]);
        // invalidateAll below replaces this with the full-refresh bit alone.
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            this.mDirtyFlags = 0;
        }
        // The listener is attached on a full refresh only.
        if ((dirtyFlags & 2) != 0) {
            this.card.setOnClickListener(this.mCallback1);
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
        // The source id is ignored: the card is the only callback, and it always reports
        // GRANT_PERMISSION.
        HomeViewModel viewModel = this.viewModel;
        // Without a view model the tap has no effect.
        if (viewModel != null) {
            viewModel.handleCardBtnClick(HomePermissionAction.GRANT_PERMISSION);
        }
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 only marks work pending; executeBindings has nothing to redo for it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Wires the clicks of a two-line profile item to ProfilesViewModel: one label dismisses a dialog
 * and the other deletes the profile named by the bound title. Bit 1 marks a new title, bit 2 a new
 * view model and bit 4 a full rebind. executeBindings acts only on bit 4, attaching the listeners.
 * Title and view model are read when a click happens, so setting them needs no view update.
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
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;

import common.CctTransportUtils;
import app.callback.ClickListener;

public final class ProfileNameBindingImpl extends ProfilesItemBindingBase implements ClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback1;

    public final ClickListener mCallback2;
    public long mDirtyFlags;

    @Override
    public final void setTitle(String title) {
        // Bit 1 leads to a rebind that leaves the views unchanged. The stored title is what a
        // later click on subtitleTv passes to deleteProfile.
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(ProfilesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    static {
        ProfileNameBindingImpl.sViewsWithIds.put(R.id.tvDeleteDataTitle, 3);
        ProfileNameBindingImpl.sViewsWithIds.put(R.id.tvDeleteDataSubtitle, 4);
        ProfileNameBindingImpl.sViewsWithIds.put(R.id.verticalGuideline, 5);
    }

    public ProfileNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleTv.setTag(null);
        this.titleTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 deletes the profile and id 2 dismisses the dialog, matching the cases in
        // _internalCallbackOnClick.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProfilesViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismissDialog();
                }
            }
        }
        else {
            // The title is read at click time and is passed on even when it is null. With no view
            // model set, the click does nothing.
            String title = this.title;
            ProfilesViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.deleteProfile(title);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for the title and view model ids. A value of the wrong type throws on the
        // cast.
        if (variableId == BR.title) {
            setTitle((String) variable);
        } else if (variableId == BR.viewModel) {
            setViewModel((ProfilesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Click listeners are only attached on a full rebind.
        if ((dirtyFlags & 4L) != 0L) {
            // titleTv gets id 2, the dismiss action, and subtitleTv gets id 1, the delete action.
            this.titleTv.setOnClickListener(this.mCallback2);
            this.subtitleTv.setOnClickListener(this.mCallback1);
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
            // Replaces any pending bits with 4, the only bit executeBindings tests.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Title and view model are plain fields, not observed, so field changes never request a
        // rebind.
        return false;
    }
}

/*
 * Binds the profiles screen so that tapping either the image or the button asks the view model to
 * create a new profile. Bit 1 of mDirtyFlags marks a new view model and bit 2 a full refresh.
 * executeBindings attaches both listeners only on the full refresh. Each click reads the view
 * model at that moment and does nothing when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;

import app.callback.ClickListener;
import common.CctTransportUtils;

public final class ProfilesBindingImpl extends ProfilesBindingBase implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Carries click source id 2 despite its name; attached to the button.
     */
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Carries click source id 1; attached to the image.
     */
    @Nullable
    public final ClickListener mCallback2;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold views found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.profilesTitleTv, 3);
        sViewsWithIds.put(R.id.noProfilesLayout, 4);
        sViewsWithIds.put(R.id.noProfilesIv, 5);
        sViewsWithIds.put(R.id.noProfilesTitleTv, 6);
        sViewsWithIds.put(R.id.noProfilesSubtitleTv, 7);
        sViewsWithIds.put(R.id.recyclerViewProfiles, 8);
    }

    public ProfilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the image at 1, the button at 2, and the id-only views at 3
        // to 8, of which slot 4 becomes the LinearLayout field and slot 8 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ImageView) objArr[1], (MaterialButton) objArr[2],
                (LinearLayout) objArr[4], (RecyclerView) objArr[8]);
        // invalidateAll below narrows this to bit 2.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock before use, so changes made during this pass
            // schedule another.
            this.mDirtyFlags = 0;
        }
        // A new view model alone (bit 1) changes no view.
        if ((2 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(this.mCallback2);
            this.button.setOnClickListener(this.mCallback1);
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
        // Both ids lead to the same call; they differ only in which view was tapped, 1 the image
        // and 2 the button.
        switch (sourceId) {
            case 1:
                ProfilesViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Without a view
                    // model no coroutine starts.
                    viewModel.createNewProfile();
                    return;
                }
                return;
            case 2:
                ProfilesViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.createNewProfile();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's is rejected, so the caller knows it went unhandled.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ProfilesViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ProfilesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}

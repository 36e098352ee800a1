/*
 * Binds a home permission card from three variables. A HomePermissionAction status supplies the
 * title, subtitle, icon, button text, button tint and whether the switch shows; a Boolean sets the
 * switch's checked state; and a view model receives action-button clicks. Each setter sets its own
 * dirty bit (status 1, enabled 2, view model 4), and invalidateAll sets 8. executeBindings applies
 * only the parts whose bits are set. The view model bit drives no view update, since the click
 * handler reads the view model when the button is pressed.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.home.HomeViewModel;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ClickListener;
import app.home.coroutines.HomePermissionAction;

public final class HomeContentBindingImpl extends ListBinding implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener mCallback0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list at slot 6 is found by id; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.blockedAppsRv, 6);
    }

    public HomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root at 0, the switch at 2, the icon at 4, the action button at 5,
        // the list at 6, and text views at 1 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (RecyclerView) objArr[6], (MaterialButton) objArr[5], (TextView) objArr[3], (ImageView) objArr[4], (TextView) objArr[1], (ConstraintLayout) objArr[0], (SwitchCompat) objArr[2]);
        // invalidateAll below replaces this with bit 8 alone.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.titleTv.setTag(null);
        this.iconIv.setTag(null);
        this.subtitleTv.setTag(null);
        this.cardLayout.setTag(null);
        this.permissionSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomePermissionAction status = this.mStatus;
        Boolean enabled = this.mEnabled;
        // Mask 9 selects the status bit (1) or the full refresh (8); either one re-reads every
        // value derived from the status.
        long dirtyFlags2 = 9 & dirtyFlags;
        int iconRes;
        int subtitleRes;
        boolean visible;
        int titleRes;
        int colorRes;
        int buttonTextRes;
        // A null status leaves every resource id at 0 and visible false, so the switch becomes
        // GONE.
        if (dirtyFlags2 != 0 && status != null) {
            iconRes = status.iconRes;
            subtitleRes = status.descriptionRes;
            visible = status.highlighted;
            titleRes = status.titleRes;
            colorRes = status.colorRes;
            buttonTextRes = status.buttonTextRes;
        } else {
            buttonTextRes = 0;
            iconRes = 0;
            subtitleRes = 0;
            visible = false;
            titleRes = 0;
            colorRes = 0;
        }
        // Mask 10 selects the enabled bit (2) or the full refresh (8). For example, after only
        // setEnabled the flags are 2: 9 & 2 is 0, so the status views are skipped, while 10 & 2 is
        // 2, so the switch is updated.
        long dirtyFlags3 = 10 & dirtyFlags;
        // A null Boolean reads as unchecked.
        boolean checked = dirtyFlags3 != 0 && enabled != null ? enabled.booleanValue() : false;
        if (dirtyFlags2 != 0) {
            View button = this.actionButton;
            // The tint colour is looked up in the button's own resources with no theme.
            ColorStateList tint = ColorStateList.valueOf(button.getResources().getColor(colorRes, null));
            ViewCompat.setBackgroundTintList(button, tint);
            this.actionButton.setText(buttonTextRes);
            this.titleTv.setText(titleRes);
            this.iconIv.setImageResource(iconRes);
            this.subtitleTv.setText(subtitleRes);
            View switchView = this.permissionSwitch;
            // GONE rather than INVISIBLE, so the switch takes no space when the status is not
            // highlighted.
            switchView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The click listener is attached on a full refresh only.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.mCallback0);
        }
        if (dirtyFlags3 != 0) {
            // Going through the adapter skips the call when the switch already has this checked
            // state.
            CompoundButtonBindingAdapter.setChecked(this.permissionSwitch, checked);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The status is read at click time, so the view model gets whatever status is current,
        // null included.
        HomePermissionAction status = this.mStatus;
        HomeViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.handleCardBtnClick(status);
        }
    }

    @Override
    public final void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The property ids differ from the setter names: enabled notifies isActive and status
        // notifies cardType, matching the ids setVariable accepts.
        notifyPropertyChanged(BR.isActive);
        requestRebind();
    }

    @Override
    public final void setStatus(@Nullable HomePermissionAction status) {
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.cardType);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the three known ids; any other id falls through to false so the caller
        // knows it was not handled.
        if (BR.cardType == variableId) {
            setStatus((HomePermissionAction) variable);
        } else if (BR.isActive == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

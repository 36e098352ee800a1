/*
 * Copies an App's icon, name and blocked flag into the views of a list row. setApp stores the
 * model, sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings
 * takes and clears the bits under the lock, then writes all three views when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.App;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ProfileListBindingAdapter;

public final class AppItemBindingImpl extends AppItemBinding {

    public long mDirtyFlags;

    @Override
    public final void setApp(App model) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // -1 marks every bit dirty only until invalidateAll below overwrites the flags with 2.
        this.mDirtyFlags = -1L;
        this.iconName.setTag(null);
        this.tvAppName.setTag(null);
        this.layoutApp.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps a bit that another thread sets during this
        // pass for the next pass, so the bit is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        App model = this.mModel;

        String name = null;
        boolean isBlocked = false;
        Drawable icon = null;
        // Mask 3 covers bit 1 from setApp and bit 2 from invalidateAll. A null model leaves icon
        // and name null and isBlocked false, so the row is cleared rather than keeping an earlier
        // app's values.
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                isBlocked = model.isBlocked;
                name = model.name;
                icon = model.icon;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.iconName.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.tvAppName, name);
            ProfileListBindingAdapter.bindBoolean(this.layoutApp, isBlocked);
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
        // The constructor registered no observed local fields, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.app) {
            setApp((App) variable);
            return true;
        }
        return false;
    }
}

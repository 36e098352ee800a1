/*
 * Binds an App's icon drawable into the appIcon view. setApp stores the App and sets dirty bit 1,
 * and invalidateAll sets bit 2. The data binding framework later runs executeBindings after
 * requestRebind. That method takes and clears the flags under the lock, then pushes the icon
 * whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.App;

public final class AppIconBindingImpl extends AppIconBinding {
    public long mDirtyFlags;

    public AppIconBindingImpl(DataBindingComponent component, View root) {
        // mapBindings with a count of 1 returns a one-element array whose slot 0 is the root
        // ImageView.
        super(component, root, (ImageView) mapBindings(component, root, 1, null, null)[0]);

        mDirtyFlags = -1L;
        appIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
// invalidate target instances
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        App app = mApp;
        // Mask 3 covers both the App bit and the invalidate bit. For example, a fresh binding has
        // flags 2, and 2 & 3 is nonzero, so the icon is set; the drawable is null when no App is
        // bound.
        long mDirtyFlags2 = (dirtyFlags & 3L);
        Drawable obtainedDrawable = null;

        if (mDirtyFlags2 != 0L) {
            if (app != null) {
                obtainedDrawable = app.icon;
            }
        }

        if (mDirtyFlags2 != 0L) {
            appIcon.setImageDrawable(obtainedDrawable);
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
    public final void setApp(App app) {
        App obtainedApp = app;
        mApp = obtainedApp;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.app);
        // Setting the bit before requestRebind guarantees the scheduled pass sees the new App.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.app == variableId) {
            setApp((App) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binding of activity_main with no variables and no expressions. It maps the nav host and the
 * bottom navigation bar into slots by id and keeps one dirty flag, which hasPendingBindings
 * reports and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.cyradex.appblocker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * activity_main binds no expressions: it only finds its two views, by id.
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps each view id to its slot in the bindings array: the nav host to 1 and the navigation
     * bar to 2, while the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navHostFragment, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomNavigationView) bindings[2], (FragmentContainerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag only marks the first pass as pending; executeBindings has nothing to
            // set and just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

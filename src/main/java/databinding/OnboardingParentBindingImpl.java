/*
 * Binding of the onboarding host layout, which has no variables. It maps the root coordinator and
 * the pager, and keeps a single dirty flag that executeBindings simply clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.cyradex.appblocker.R;

/**
 * Binds the onboarding host. The layout has no variables, so there is nothing to execute.
 */
public final class OnboardingParentBindingImpl extends OnboardingParentBinding {
    /**
     * Only the pager is listed, at slot 1; the root coordinator takes slot 0 without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
    }

    public OnboardingParentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two views: the root coordinator and the pager.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private OnboardingParentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (ViewPager2) bindings[1]);
        // The coordinator's layout tag is cleared and then replaced by setRootTag, which lets this
        // binding be found again from the root view.
        coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that hasPendingBindings reports true until the first executeBindings
            // pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * No observed fields, so nothing ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no variables, so every id is refused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

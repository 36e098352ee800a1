/*
 * Binds the home screen, which nests four included card layouts inside a ConstraintLayout, and
 * passes the HomeViewModel and lifecycle owner to each card. In mDirtyFlags, bits 1, 2, 4 and 8
 * flag changes reported for the four included bindings, 0x10 marks a new view model, and 0x20
 * marks invalidateAll. executeBindings sets each card's fixed status once after invalidateAll. It
 * passes the view model and quick-block state whenever bit 0x10 or 0x20 is set. It then runs each
 * nested binding's pending work, so the children update in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.home.coroutines.HomePermissionAction;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.home.HomeViewModel;

public final class HomeBinding2 extends HomeBindingBase {
    /**
     * Eight binding slots; only slot 1, the inner ConstraintLayout, contains includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds4;
    public long mDirtyFlags;

    static {
        sIncludes.layouts[1] = new String[]{"card_permission_granted", "card_home", "card_home", "card_home"};
        // The includes fill slots 2 to 5. Per the constructor casts, the card_permission_granted
        // binding in slot 2 becomes scheduleCard. The card_home bindings in slots 3, 4 and 5
        // become grantPermissionCard, scheduleBlacklistCard and quickBlockCard.
        sIncludes.indexes[1] = new int[]{2, 3, 4, 5};
        sIncludes.layoutIds[1] = new int[]{R.layout.card_permission_granted, R.layout.card_home, R.layout.card_home, R.layout.card_home};

        sViewsWithIds4 = new SparseIntArray();

        sViewsWithIds4.put(R.id.homeTitleTv, 6);
        sViewsWithIds4.put(R.id.barrier, 7);
    }

    public HomeBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds4));
    }

    private HomeBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (ListBinding) bindings[3],
                (HomeCardBindingBase) bindings[2],
                (ListBinding) bindings[5],
                (ListBinding) bindings[4],
                (ScrollView) bindings[0]);

        // views without fields are still type-checked
        Barrier barrier = (Barrier) bindings[7];
        TextView homeTitle = (TextView) bindings[6];

        mDirtyFlags = -1L;

        if (grantPermissionCard != null) {
            // Registering each included binding as contained makes this binding its parent, so a
            // child's rebind requests are handled through this binding's pass.
            setContainedBinding(grantPermissionCard);
        }

        if (scheduleCard != null) {
            setContainedBinding(scheduleCard);
        }

        if (quickBlockCard != null) {
            setContainedBinding(quickBlockCard);
        }

        if (scheduleBlacklistCard != null) {
            setContainedBinding(scheduleBlacklistCard);
        }

        barrierContainer.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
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

        HomeViewModel viewmodel = mViewModel;

        boolean flag7 = false;

        // 0x30 masks the view model and invalidate bits. For example, right after construction the
        // flags are 0x20, and 0x20 & 0x30 is nonzero, so every card receives the current view
        // model, which may be null.
        long mDirtyFlags2 = (dirtyFlags & 0x30L);

        if (mDirtyFlags2 != 0L && viewmodel != null) {
            // Reads the quick-block state the view model keeps; it does not wait for DataStore.
            flag7 = viewmodel.isQuickBlockOn();
        }

        // Statuses are constants, so they are set only on the invalidate bit and not on every view
        // model change.
        boolean flag2 = (dirtyFlags & 0x20L) != 0;

        if (flag2) {
            grantPermissionCard.setStatus(HomePermissionAction.GRANT_PERMISSION);
            quickBlockCard.setStatus(HomePermissionAction.SCHEDULE_BLACKLIST);
            scheduleBlacklistCard.setStatus(HomePermissionAction.QUICK_BLOCK);
        }

        if (mDirtyFlags2 != 0L) {

            grantPermissionCard.setViewModel(viewmodel);

            scheduleCard.setViewModel(viewmodel);

            quickBlockCard.setViewModel(viewmodel);

            // With no view model bound, flag7 stays false and this card is passed false.
            scheduleBlacklistCard.setEnabled(flag7);
            scheduleBlacklistCard.setViewModel(viewmodel);
        }

        // These calls run on every pass, even when this binding's own bits are clear, so any
        // pending work in a card is flushed here.
        executeBindingsOn(scheduleCard);

        executeBindingsOn(grantPermissionCard);

        executeBindingsOn(scheduleBlacklistCard);

        executeBindingsOn(quickBlockCard);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int arg2) {
        // Ids 0 to 3 are the four included bindings. A property id of 0 marks the whole child as
        // changed and sets that child's bit so this binding rebinds. executeBindings masks only
        // 0x10 and 0x20, so these bits lead only to the child executeBindingsOn calls.
        switch (i) {
            case 0:
                ListBinding listBinding = (ListBinding) obj;

                boolean flag = false;

                if (arg2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;

                        flag = true;
                    }
                }

                return flag;

            case 1:
                ListBinding listBinding2 = (ListBinding) obj;

                boolean flag2 = false;

                if (arg2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;

                        flag2 = true;
                    }
                }

                return flag2;

            case 2:
                HomeCardBindingBase homeCardBindingBase = (HomeCardBindingBase) obj;

                boolean flag3 = false;

                if (arg2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;

                        flag3 = true;
                    }
                }

                return flag3;

            case 3:
                ListBinding listBinding4 = (ListBinding) obj;

                boolean flag4 = false;

                if (arg2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;

                        flag4 = true;
                    }
                }

                return flag4;

        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work if this binding or any nested card has some; the checks stop at the
        // first card that does.
        boolean flag = scheduleCard.hasPendingBindings();

        if (flag) {
            return true;
        }

        flag = grantPermissionCard.hasPendingBindings();

        if (flag) {
            return true;
        }

        flag = scheduleBlacklistCard.hasPendingBindings();

        if (flag) {
            return true;
        }

        flag = quickBlockCard.hasPendingBindings();

        if (flag) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }

        // Each card is invalidated too, so a full refresh reaches the nested layouts as well as
        // this binding's own expressions.
        scheduleCard.invalidateAll();
        grantPermissionCard.invalidateAll();
        scheduleBlacklistCard.invalidateAll();
        quickBlockCard.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the nested bindings observe lifecycle-aware data with the same
        // owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        scheduleCard.setLifecycleOwner(lifecycleOwner);
        grantPermissionCard.setLifecycleOwner(lifecycleOwner);
        scheduleBlacklistCard.setLifecycleOwner(lifecycleOwner);
        quickBlockCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(HomeViewModel viewmodel) {
        mViewModel = viewmodel;
        synchronized (this) {
            // Bit 0x10 falls inside mask 0x30, so the next pass hands the new model to all four
            // cards.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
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

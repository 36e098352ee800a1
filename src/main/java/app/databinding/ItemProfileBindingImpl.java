/*
 * Row binding for a profile list item: the constructor maps five view slots, passes them to the
 * base class and forces a first bind through invalidateAll. setProfile and invalidateAll each set
 * a dirtyFlags bit and request a rebind. executeBindings clears the flags under the lock and
 * pushes the profile's apps, name and active state to the views. Nothing inside the profile is
 * observed, so later changes within the same Profile object appear only when it is set again or
 * the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ProfileListBindingAdapter;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.App;
import com.cyradex.appblocker.domain.model.Profile;

import java.util.List;

/**
 * Binds one profile row: the list of apps, the title and the on/off switch are all refreshed
 * from the bound Profile whenever it changes.
 */
public final class ItemProfileBindingImpl extends ProfileSummaryBindingBase {
    /**
     * Only the schedule description is found by id, in slot 4; slots 0 to 3 come from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new profile and 0x2 a full invalidation; both lead to the same refresh.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemTimeScheduleDescription, 4);
    }

    public ItemProfileBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ItemProfileBindingImpl.sViewsWithIds));
    }

    // The views are mapped once and handed on to the base class.
    private ItemProfileBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[1],
                (ConstraintLayout) bindings[0], (SwitchCompat) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.dirtyFlags = -1L;
        this.profileList.setTag((Object)null);
        this.profileTitle.setTag((Object)null);
        this.profileRoot.setTag((Object)null);
        this.profileSwitch.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isActive = false;
        final Profile mProfile = this.mProfile;
        List<App> apps = null;
        String profileName;
        // A null profile gives null apps and title and an unchecked switch, so a reused row is
        // cleared rather than left showing old data.
        if ((dirtyFlags & 0x3L) != 0x0L && mProfile != null) {
            apps = mProfile.selectedApps;
            isActive = mProfile.isActive;
            profileName = mProfile.profileName;
        } else {
            profileName = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ProfileListBindingAdapter.bindApps(this.profileList, apps);
            TextViewBindingAdapter.setText(this.profileTitle, profileName);
            CompoundButtonBindingAdapter.setChecked(this.profileSwitch, isActive);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (variableId != BR.profile) {
            return false;
        }
        this.setProfile((Profile) variable);
        return true;
    }

    @Override
    public final void setProfile(final Profile mProfile) {
        this.mProfile = mProfile;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}

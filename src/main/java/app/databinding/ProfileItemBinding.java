/*
 * Binds one Profile into a list item: its name goes into the title, isActive into the switch, and
 * selectedApps into a nested RecyclerView through ProfileListBindingAdapter.bindApps. setProfile
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock and writes all three views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ProfileListBindingAdapter;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.domain.model.App;
import com.cyradex.appblocker.domain.model.Profile;

import java.util.List;

public final class ProfileItemBinding extends ProfileItemBindingBase {
    public static final SparseIntArray sViewsWithIds3;
    static {
        SparseIntArray sparseintarray1 = new SparseIntArray();
        sViewsWithIds3 = sparseintarray1;
        // Only the schedule description view is found by id, in slot 4. Slots 0 to 3 come from
        // layout tags and are the bound views.
        sparseintarray1.put(R.id.itemTimeScheduleDescription, 4);
    }
    public long mDirtyFlags;

    public ProfileItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds3));
    }

    private ProfileItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 becomes profileSubtitle, which no expression here writes, so it keeps its text
        // from the layout.
        super(component, root, (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[0], (SwitchCompat) bindings[2]);

        mDirtyFlags = -1L;

        profileList.setTag(null);
        profileTitle.setTag(null);
        profileRoot.setTag(null);
        profileSwitch.setTag(null);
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

        Profile profile = mProfile;

        long mDirtyFlags2 = (dirtyFlags & 3L);

        // These defaults apply when no profile is set: the list gets null, the title gets null
        // text, and the switch is unchecked.
        boolean flag12 = false;

        String onText = null;

        List<App> topLevelList = null;

        if (mDirtyFlags2 != 0L) {
            if (profile != null) {
                topLevelList = profile.selectedApps;
                flag12 = profile.isActive;
                onText = profile.profileName;
            }
        }

        if (mDirtyFlags2 != 0L) {
            ProfileListBindingAdapter.bindApps(profileList, topLevelList);

            TextViewBindingAdapter.setText(profileTitle, onText);

            CompoundButtonBindingAdapter.setChecked(profileSwitch, flag12);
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
        // No observable fields are registered, so field changes never cause a rebind. A changed
        // Profile takes effect only when it is passed to setProfile again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.profile) {
            return false;
        }
        setProfile((Profile) variable);
        return true;
    }

    @Override
    public final void setProfile(Profile profile2) {
        mProfile = profile2;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.profile);
        requestRebind();
    }
}

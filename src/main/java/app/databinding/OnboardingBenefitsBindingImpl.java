/*
 * Binds an onboarding benefits page that has back and next buttons and a text view at slot 3. Bit
 * 1 of mDirtyFlags is set when the observed page-index live data changes and bit 4 marks a full
 * refresh. Mask 7 refreshes the live-data registration and the text, while the two button
 * listeners are attached only on a full refresh. Both buttons route to a click handler that has no
 * actions, and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;

public final class OnboardingBenefitsBindingImpl extends OnboardingBenefitsBindingBase implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The text view from slot 3; executeBindings sets its text whenever any of bits 1, 2 or 4 is
     * set.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Click source id 1, set on the back button.
     */
    @Nullable
    public final ClickListener mCallback3;
    /**
     * Click source id 2, set on the next button.
     */
    @Nullable
    public final ClickListener mCallback4;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 hold views found by id; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.ivOnboardingIllustration, 4);
        sViewsWithIds.put(R.id.onboardingTitle, 5);
        sViewsWithIds.put(R.id.onboardingBenefitOne, 6);
        sViewsWithIds.put(R.id.onboardingBenefitTwo, 7);
        sViewsWithIds.put(R.id.onboardingBenefitThree, 8);
        sViewsWithIds.put(R.id.onboardingBenefitFour, 9);
    }

    public OnboardingBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the scroll root at 0, back at 1, next at 2, the text at 3, and the id-only
        // views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OnboardingBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (MaterialButton) objArr[1], (MaterialButton) objArr[2]);
        // invalidateAll at the end narrows this to bit 4.
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback4 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 7 covers the page-index bit 1, bit 2 and the full-refresh bit 4, so a full refresh
        // also resets the text.
        long dirtyFlags2 = dirtyFlags & 7;
        String str = null;
        if (dirtyFlags2 != 0) {
            try {
                // live data slot 0 is registered without a value
                updateLiveDataRegistration(0, null);
            } finally {
            }
            str = "null";
        }
        // The listeners are attached only on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallback3);
            this.nextButton.setOnClickListener(this.mCallback4);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the page-index live data, is handled; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCurrentPageIndex((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelCurrentPageIndex(MutableLiveData viewModelCurrentPageIndex, int fieldId) {
        // Live data changes arrive with field id 0; any other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the framework to schedule a rebind for the bit just set.
        return true;
    }

    /**
     * Neither callback id has an action, so taps on back or next do nothing through this binding.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This stripped variant keeps no variable to set.
        return false;
    }
}

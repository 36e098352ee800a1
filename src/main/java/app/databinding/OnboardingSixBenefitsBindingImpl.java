/*
 * Binds an onboarding page whose single button, when tapped, asks the view model to continue to
 * page 2. Bit 1 of mDirtyFlags marks a new view model and bit 2 a full refresh. Only a full
 * refresh attaches the listener. The view model is read when the button is pressed, so a click
 * before one is set is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

import app.callback.ClickListener;

public final class OnboardingSixBenefitsBindingImpl extends OnboardingBindingBase implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click source id 1, attached to the button.
     */
    @Nullable
    public final ClickListener mCallback2;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 hold views found by id; slot 0 is the scroll root and slot 1 the button,
        // both from binding tags.
        sViewsWithIds.put(R.id.ivOnboardingIllustration, 2);
        sViewsWithIds.put(R.id.onboardingTitle, 3);
        sViewsWithIds.put(R.id.onboardingBenefitOne, 4);
        sViewsWithIds.put(R.id.onboardingBenefitTwo, 5);
        sViewsWithIds.put(R.id.onboardingBenefitThree, 6);
        sViewsWithIds.put(R.id.onboardingBenefitFour, 7);
        sViewsWithIds.put(R.id.onboardingBenefitFive, 8);
        sViewsWithIds.put(R.id.onboardingBenefitSix, 9);
    }

    public OnboardingSixBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OnboardingSixBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (MaterialButton) objArr[1]);
        // invalidateAll below narrows this to bit 2.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a setViewModel during this
            // pass leaves bit 1 set for the next one.
            this.mDirtyFlags = 0;
        }
        // Only the full-refresh bit attaches the listener.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback2);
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
        // The source id is not checked, since the button is the only callback.
        OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The target page is fixed at 2, whatever the current page.
            viewModel.continueToPage(2);
        }
    }

    @Override
    public final void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 has no view work; it only keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the view model.
        if (variableId == BR.viewModel) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }
}

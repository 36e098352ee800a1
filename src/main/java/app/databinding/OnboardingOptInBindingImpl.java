/*
 * Binds the opt-in onboarding page: the button's single ClickListener routes clicks to
 * _internalCallbackOnClick, which moves the view model on to page 3. The check box is found by id
 * and passed to the base class, but this class binds nothing to it and never reads or writes its
 * state. setViewModel and invalidateAll mark dirtyFlags and request a rebind, and executeBindings
 * attaches the click listener only on the invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

public final class OnboardingOptInBindingImpl extends OptInBinding implements ClickListener.Listener
{
    /**
     * Slots 2 to 6, including the check box in slot 5, are found by id, while slots 0 and 1 come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;

    /**
     * Bit 0x1 records a new view model and 0x2 a full invalidation.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        OnboardingOptInBindingImpl.sViewsWithIds.put(R.id.ivOnboardingIllustration, 2);
        OnboardingOptInBindingImpl.sViewsWithIds.put(R.id.onboardingTitle, 3);
        OnboardingOptInBindingImpl.sViewsWithIds.put(R.id.onboardingSubtitle, 4);
        OnboardingOptInBindingImpl.sViewsWithIds.put(R.id.checkboxOptIn, 5);
        OnboardingOptInBindingImpl.sViewsWithIds.put(R.id.checkboxDescription, 6);
    }

    public OnboardingOptInBindingImpl(final DataBindingComponent bindingComponent, final View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, OnboardingOptInBindingImpl.sViewsWithIds));
    }

    // The views are mapped once and handed on to the base class.
    private OnboardingOptInBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        super(bindingComponent, view, (MaterialButton)bindings[1], (CheckBox)bindings[5]);
        final TextView checkboxDescription = (TextView)bindings[6];
        final ImageView illustration = (ImageView)bindings[2];
        final TextView subtitle = (TextView)bindings[4];
        final TextView title = (TextView)bindings[3];
        // invalidateAll at the end of the constructor replaces this with 2.
        dirtyFlags = -1L;
        optInButton.setTag((Object)null);
        ((ScrollView)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId)
    {
        // The view model is read when the click happens, so one set after binding is still used;
        // with none set the click does nothing.
        final OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.continueToPage(3);
        }
    }

    @Override
    public final void executeBindings()
    {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view-model bit alone does nothing here because the listener does not hold the view
        // model.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            optInButton.setOnClickListener((View.OnClickListener)(Object)clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setViewModel(final OnboardingViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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

/*
 * Binds the first onboarding page: a single ClickListener on the continue button sends every click
 * to _internalCallbackOnClick, which asks the view model to continue to page 1. setViewModel and
 * invalidateAll both set a bit and request a rebind. executeBindings acts only on the invalidation
 * bit, where it attaches the listener, because the view model is read when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

public final class OnboardingBindingImpl extends OnboardingBinding implements ClickListener.Listener
{
    /**
     * The illustration, title and subtitle are found by id into slots 2 to 4 and take part in no
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener clickListener;

    /**
     * Bit 0x1 is set by setViewModel and 0x2 by invalidateAll.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        OnboardingBindingImpl.sViewsWithIds.put(R.id.ivOnboardingIllustration, 2);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.onboardingTitle, 3);
        OnboardingBindingImpl.sViewsWithIds.put(R.id.onboardingSubtitle, 4);
    }

    public OnboardingBindingImpl(final DataBindingComponent bindingComponent, final View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, OnboardingBindingImpl.sViewsWithIds));
    }

    // The views are mapped once and handed on to the base class.
    private OnboardingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        super(bindingComponent, view, (MaterialButton)bindings[1]);
        final ImageView illustration = (ImageView)bindings[2];
        final TextView subtitle = (TextView)bindings[4];
        final TextView title = (TextView)bindings[3];
        dirtyFlags = -1L;
        continueButton.setTag((Object)null);
        ((ScrollView)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // The button is this layout's only click source, so the dispatch does not check id 1.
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
        // Without a view model the click is ignored, and any source id leads to page 1.
        final OnboardingViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.continueToPage(1);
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
        // Only a full invalidation attaches the listener; a new view model needs no work here.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            continueButton.setOnClickListener((View.OnClickListener)(Object)clickListener);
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
        // There are no observed fields, so no field change can mark the binding dirty.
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

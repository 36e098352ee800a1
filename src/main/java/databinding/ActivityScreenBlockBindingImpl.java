/*
 * Fills the blocking screen from a ScreenBlockViewModel: the name and icon come from its app
 * StateFlow, and the close button calls requestClose. setViewModel and emissions of the observed
 * flow set dirty bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views those bits cover. Clicks reach _internalCallbackOnClick
 * through a single ClickListener made in the constructor.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.domain.model.App;
import com.cyradex.appblocker.ui.accessibility.ScreenBlockViewModel;

import app.callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits: 1 viewModel.app emitted, 2 viewModel set, 4 first pass (attaches the click
 * listener). Slot 0 observes viewModel.app while the lifecycle owner is started.
 */
public final class ActivityScreenBlockBindingImpl extends ActivityScreenBlockBinding
        implements ClickListener.Listener {
    /**
     * Made once with source id 1 and attached only on the first pass, so the same listener serves
     * every view model set later.
     */
    private final ClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ActivityScreenBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 to 3 the views tagged binding_1 to binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityScreenBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        appIconIv.setTag(null);
        appNameTv.setTag(null);
        closeBtn.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but executeBindings tests mask 7. A full invalidate therefore
            // refreshes the name and icon as well as attaching the click listener.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((ScreenBlockViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScreenBlockViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the app flow, is observed; any other slot or a specific field id is ignored
        // and requests no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScreenBlockViewModel viewModel = mViewModel;
        if ((dirtyFlags & 7L) != 0L) {
            StateFlow<App> viewModelApp = viewModel != null ? viewModel.getApp() : null;
            // Points slot 0 at the current view model's app flow, so only that flow's emissions
            // mark this binding dirty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelApp);
            // With no view model or no app, name and icon are both null and both views are
            // cleared; for example, after setViewModel(null) the screen shows no name and no icon.
            App app = viewModelApp != null ? viewModelApp.getValue() : null;
            String name = app != null ? app.name : null;
            Drawable icon = app != null ? app.icon : null;
            TextViewBindingAdapter.setText(appNameTv, name);
            ImageViewBindingAdapter.setImageDrawable(appIconIv, icon);
        }
        if ((dirtyFlags & 4L) != 0L) {
            closeBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        ScreenBlockViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.requestClose();
        }
    }
}

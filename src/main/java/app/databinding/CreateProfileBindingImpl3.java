/*
 * Binds the create-profile launch-limit layout to a CreateProfileViewModel in both directions:
 * executeBindings copies the view model's duration StateFlow into the title text and the seek bar,
 * while progressListener writes seek-bar drags back into that flow. Three ClickListener instances
 * send clicks through _internalCallbackOnClick, where source ids 1 and 2 pass a button's label to
 * setTimeUnit and id 3 closes the dialog. Each change path (setViewModel, onFieldChange,
 * invalidateAll) sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the instance lock and only then updates the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;
import app.createprofile.CloseLaunchCountCoroutine;
import kotlinx.coroutines.flow.MutableStateFlow;
import common.CctTransportUtils;

public final class CreateProfileBindingImpl3 extends CreateProfileButtonsBindingBase implements ClickListener.Listener
{
    /**
     * Views found by id rather than by binding tag, placed in slots 6 to 9 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener cancelClickListener;
    public final ClickListener closeClickListener;
    public final ClickListener confirmClickListener;
    public InverseBindingListener progressListener;

    /**
     * Bit 0x1 means the observed duration flow emitted, 0x2 means a new view model was set, and
     * 0x4 means a full invalidation, the only bit that reattaches listeners. It is read and
     * written under the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        CreateProfileBindingImpl3.sViewsWithIds.put(R.id.allowedLaunchesTitle, 6);
        CreateProfileBindingImpl3.sViewsWithIds.put(R.id.progressMinSeekbar, 7);
        CreateProfileBindingImpl3.sViewsWithIds.put(R.id.progressMaxSeekbar, 8);
        CreateProfileBindingImpl3.sViewsWithIds.put(R.id.timeUnitToggleButton, 9);
    }

    public CreateProfileBindingImpl3(final DataBindingComponent bindingComponent, final View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, CreateProfileBindingImpl3.sViewsWithIds));
    }

    // The views are mapped once and handed on to the base class.
    private CreateProfileBindingImpl3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        super(bindingComponent, view, (TextView)bindings[1], (Button)bindings[3], (Button)bindings[4],
                (MaterialButton)bindings[5], (SeekBar)bindings[2], (MaterialButtonToggleGroup)bindings[9]);
        final TextView allowedLaunchesTitle = (TextView)bindings[6];
        final TextView progressMaxSeekbar = (TextView)bindings[8];
        final TextView progressMinSeekbar = (TextView)bindings[7];
        // Inverse binding for the seek bar: on each progress change it copies the current progress
        // into viewModel.duration, and with no view model or no flow the drag is simply dropped.
        progressListener = new InverseBindingListener(){

            @Override
            public final void onChange()
            {
                final int progress = durationSeekBar.getProgress();
                final CreateProfileViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    final MutableStateFlow<Integer> duration = viewModel.duration;
                    if (duration != null) {
                        duration.setValue(progress);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this value, leaving only bit 0x4
        // set.
        dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        titleText.setTag((Object)null);
        cancelButton.setTag((Object)null);
        confirmButton.setTag((Object)null);
        typeToggleButton.setTag((Object)null);
        durationSeekBar.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, (Object)this);
        // Source ids 1, 2 and 3 given here are the ids that _internalCallbackOnClick switches on.
        confirmClickListener = new ClickListener(this, 2);
        closeClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone falls inside the 0x7 mask, so the next
            // executeBindings both rereads duration and reattaches every listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Source ids match the click listeners created in the constructor.
    @Override
    public final void _internalCallbackOnClick(final int sourceId)
    {
        CreateProfileViewModel viewModel;
        TextView unitButton;
        // Unknown ids return with no effect; id 3 needs no label and only closes the dialog.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                final CreateProfileViewModel closeViewModel = mViewModel;
                if (closeViewModel != null) {
                    closeViewModel.closeLaunchCountDialog();
                }
                return;
            }
            // Ids 1 and 2 share the setTimeUnit call at the end, and a null view model, button or
            // label returns before it, so setTimeUnit never receives null.
            viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            final TextView confirm = confirmButton;
            if (confirm == null) {
                return;
            }
            confirm.getText();
            if (confirmButton.getText() == null) {
                return;
            }
            confirmButton.getText().toString();
            unitButton = confirmButton;
        } else {
            viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            final TextView cancel = cancelButton;
            if (cancel == null) {
                return;
            }
            cancel.getText();
            if (cancelButton.getText() == null) {
                return;
            }
            cancelButton.getText().toString();
            unitButton = cancelButton;
        }
        // A click on the confirm button, for example, passes that button's current label string as
        // the time unit.
        viewModel.setTimeUnit(unitButton.getText().toString());
    }

    @Override
    public final void executeBindings()
    {
        final long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while the views update set
        // fresh bits and lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CreateProfileViewModel mViewModel = this.mViewModel;
        int progress = 0;
        String valueText;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableStateFlow<Integer> mutableLiveDataString;
            if (mViewModel != null) {
                mutableLiveDataString = mViewModel.duration;
            } else {
                mutableLiveDataString = null;
            }
            // Points local field 0 at the current view model's flow so that its later emissions
            // reach onFieldChange; passing null drops the old subscription.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableLiveDataString);
            Integer value;
            if (mutableLiveDataString != null) {
                value = ((Integer)mutableLiveDataString.getValue());
            }
            else {
                value = null;
            }
            // With no view model or no value the title is cleared and progress stays 0; a value of
            // 15 gives the text "15" and progress 15.
            valueText = value != null ? value.toString() : null;
            if (value != null) {
                progress = value;
            }
        } else {
            valueText = null;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(titleText, valueText);
            final ProgressBar progressBar = durationSeekBar;
            // Writing only on a difference keeps a value that came from the seek bar through
            // progressListener from being set back onto it.
            if (progress != progressBar.getProgress()) {
                progressBar.setProgress(progress);
            }
        }
        // Listeners are attached only on full invalidation; they read mViewModel when an event
        // fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            cancelButton.setOnClickListener((View.OnClickListener)(Object)cancelClickListener);
            confirmButton.setOnClickListener((View.OnClickListener)(Object)confirmClickListener);
            typeToggleButton.setOnClickListener((View.OnClickListener)(Object)closeClickListener);
            final SeekBar seekBar = durationSeekBar;
            final InverseBindingListener progressListener = this.progressListener;
            if (progressListener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            }
            else {
                // Only the attribute-changed slot is filled, so the adapter reports progress
                // changes to progressListener and nothing else.
                SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, progressListener);
            }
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
        boolean changed = false;
        // Only local field 0, the duration flow registered in executeBindings, is observed, and
        // fieldId 0 is the whole-object change; returning true makes the framework schedule a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(final CreateProfileViewModel mViewModel)
    {
        this.mViewModel = mViewModel;
        // Bit 0x2 lies within the 0x7 mask, so the requested rebind registers the new view model's
        // flow and reads its value.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (variableId == BR.viewModel) {
            setViewModel((CreateProfileViewModel) variable);
            return true;
        }
        return false;
    }
}

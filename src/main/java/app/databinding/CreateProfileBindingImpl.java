/*
 * Connects the profile creation screen to CreateProfileViewModel: the two time labels follow the
 * view model's startTime and endTime flows, and three clicks call its picker and close methods.
 * Dirty bits drive each rebind: bit 1 for a start time emission, 2 for an end time emission, 4 for
 * a new view model and 8 for invalidateAll. Flow emissions reach onFieldChange through the
 * registrations made in executeBindings, set their bit and trigger a rebind that refreshes only
 * the matching label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import common.CctTransportUtils;
import app.callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.createprofile.CloseTimeScheduleCoroutine;
import app.createprofile.OpenEndTimePickerCoroutine;
import app.createprofile.OpenStartTimePickerCoroutine;

public final class CreateProfileBindingImpl extends CreateProfileBinding implements ClickListener.Listener {

    /**
     * Maps layout ids to binding slots 6 to 17. Slots 0 to 5 hold tagged views, so the array from
     * mapBindings has 18 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickListener mCallback4;

    public final ClickListener mCallback5;

    public final ClickListener mCallback6;
    public long mDirtyFlags;

    @Override
    public final void setViewModel(CreateProfileViewModel viewModel) {
        // Bit 4 falls inside masks 13 and 14, so the next pass re-registers both flows against the
        // new view model and rewrites both labels. It does not re-attach the click listeners,
        // which read the view model at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    static {
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.timeScheduleTitle, 6);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.weekDaysChips, 7);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.sundayChip, 8);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.mondayChip, 9);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.tuesdayChip, 10);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.wednesdayChip, 11);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.thursdayChip, 12);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.fridayChip, 13);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.saturdayChip, 14);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.tvStartTimeTitle, 15);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.guideline, 16);
        CreateProfileBindingImpl.sViewsWithIds.put(R.id.tvEndTimeTitle, 17);
    }

    public CreateProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private CreateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are the tagged start row, start label, end row, end label and save button.
        // Slot 7 is the chip group found by R.id.weekDaysChips.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (MaterialButton) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (ChipGroup) bindings[7]);
        this.mDirtyFlags = -1L;
        this.llEndTime.setTag(null);
        this.btnSave.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.llStartTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvEndTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids match the cases of _internalCallbackOnClick: 1 opens the start picker, 2 the end
        // picker and 3 closes the dialog. So mCallback4 carries id 2, mCallback5 id 3 and
        // mCallback6 id 1.
        this.mCallback4 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 3);
        this.mCallback6 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read when the click happens, and a click with no view model set does
        // nothing.
        switch (sourceId) {
            case 1: {
                CreateProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openStartTimePicker();
                }
                break;
            }
            case 2: {
                CreateProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openEndTimePicker();
                }
                break;
            }
            case 3: {
                CreateProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeTimeScheduleDialog();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreateProfileViewModel viewModel = this.viewModel;
        String endTime = null;
        String startTime = null;

        // Mask 15 is any bit. Mask 13 is bits 8, 4 and 1, the ones that can change the start time,
        // and mask 14 is bits 8, 4 and 2 for the end time. Example: a start time emission leaves
        // the flags at 1, so 1 & 13 reads startTime, while 1 & 14 is 0 and leaves the end label
        // and the listeners untouched.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                MutableStateFlow<String> startTimeFlow = viewModel != null ? viewModel.startTime : null;
                // Local field 0 is the start time flow. Passing null when there is no view model
                // drops the earlier registration, and the label is then set to null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, startTimeFlow);
                if (startTimeFlow != null) {
                    startTime = (String) startTimeFlow.getValue();
                }
            }

            if ((14L & dirtyFlags) != 0L) {
                MutableStateFlow<String> endTimeFlow = viewModel != null ? viewModel.endTime : null;
                // Local field 1 is the end time flow, handled the same way as the start time.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, endTimeFlow);
                if (endTimeFlow != null) {
                    endTime = (String) endTimeFlow.getValue();
                }
            }
        }

        // Click listeners are only attached on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.llEndTime.setOnClickListener(this.mCallback4);
            this.llStartTime.setOnClickListener(this.mCallback6);
            this.btnSave.setOnClickListener(this.mCallback5);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEndTime, endTime);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStartTime, startTime);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for the start time and
        // 1 for the end time.
        switch (localFieldId) {
            case 0: {
                return this.onFieldChangeViewModelStartTime(object, fieldId);
            }
            case 1: {
                return this.onFieldChangeViewModelEndTime(object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onFieldChangeViewModelStartTime(Object startTime, int fieldId) {
        // Only field id 0 counts. Returning true after setting bit 1 makes the next pass refresh
        // the start label only.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        return true;
    }

    private boolean onFieldChangeViewModelEndTime(Object endTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by 8, which still
            // falls inside every mask used in executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value that is not a CreateProfileViewModel throws on
        // the cast.
        if (variableId == BR.viewModel) {
            setViewModel((CreateProfileViewModel) variable);
            return true;
        }
        return false;
    }
}

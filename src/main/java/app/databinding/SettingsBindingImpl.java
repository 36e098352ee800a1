/*
 * Connects the settings screen to SettingsViewModel. Six clickable views each launch a coroutine
 * action on the view model, and the container is bound to the view model's userState flow through
 * ProfileListBindingAdapter.bindBoolean. Dirty bits are 1 for a userState emission, 2 for a new
 * view model and 4 for invalidateAll. executeBindings re-registers the flow and rebinds the
 * container on any bit, and it attaches the click listeners only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.settings.SettingsViewModel;

import common.CctTransportUtils;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import app.callback.ClickListener;
import adapters.ProfileListBindingAdapter;
import app.settings.coroutines.ContactUsAction;
import app.settings.coroutines.DeleteDataAction;
import app.settings.coroutines.HelpTranslateAction;
import app.settings.coroutines.OpenPrivacyPolicyAction;
import app.settings.coroutines.OptInForAdsAction;
import app.settings.coroutines.ShareAppAction;

public final class SettingsBindingImpl extends SettingsBindingBase implements ClickListener.Listener {

    /**
     * Ids in this map fill slots 7 to 13 of the 14-entry array from mapBindings, and slots 0 to 6
     * hold tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback1;

    public final ClickListener mCallback2;

    public final ClickListener mCallback3;

    public final ClickListener mCallback4;

    public final ClickListener mCallback5;

    public final ClickListener mCallback6;
    public long mDirtyFlags;

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        // Bit 2 is inside mask 7, so the next pass moves the userState registration to the new
        // view model and rebinds the container. The listeners stay as they are, since they read
        // the view model at click time.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }

        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        SettingsBindingImpl.sViewsWithIds.put(R.id.settingsTitleTv, 7);
        SettingsBindingImpl.sViewsWithIds.put(R.id.tvUnlockPremium, 8);
        SettingsBindingImpl.sViewsWithIds.put(R.id.tvSettingsData, 9);
        SettingsBindingImpl.sViewsWithIds.put(R.id.tvSettingsApp, 10);
        SettingsBindingImpl.sViewsWithIds.put(R.id.syncThemeTitleTv, 11);
        SettingsBindingImpl.sViewsWithIds.put(R.id.syncThemeDescriptionTv, 12);
        SettingsBindingImpl.sViewsWithIds.put(R.id.tvSettingsAppVersion, 13);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is the TextView found by R.id.tvSettingsAppVersion, and the other views come
        // from tagged slots 0 to 6.
        super(bindingComponent, root, (MaterialButton) bindings[4], (LinearLayout) bindings[3], (ScrollView) bindings[0],
                (MaterialButton) bindings[2], (MaterialButton) bindings[1], (TextView) bindings[13],
                (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1L;
        this.button4.setTag(null);
        this.container.setTag(null);
        this.scrollView.setTag(null);
        this.button3.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each id selects one case of _internalCallbackOnClick, from 1 for the privacy policy
        // action to 6 for the share action.
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Every case reads the current view model and does nothing if it is null. Otherwise it
        // hands CctTransportUtils.startCoroutine the view model's scope from ViewModelKt, with a
        // lambda that builds a new action around the view model and runs it with the given
        // continuation.
        switch (sourceId) {
            case 1: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new OpenPrivacyPolicyAction(viewModel).run(continuation), 3);
                }
                break;
            }
            case 2: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new DeleteDataAction(viewModel).run(continuation), 3);
                }
                break;
            }
            case 3: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new OptInForAdsAction(viewModel).run(continuation), 3);
                }
                break;
            }
            case 4: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new ContactUsAction(viewModel).run(continuation), 3);
                }
                break;
            }
            case 5: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new HelpTranslateAction(viewModel).run(continuation), 3);
                }
                break;
            }
            case 6: {
                SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new ShareAppAction(viewModel).run(continuation), 3);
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
        SettingsViewModel viewModel = this.viewModel;
        boolean userState = false;

        // Mask 7 covers all three bits. userState stays false when there is no view model, no flow
        // or a null value, so the container is bound with false rather than skipped.
        if ((dirtyFlags & 7L) != 0L) {
            StateFlow<Boolean> userStateFlow = viewModel != null ? viewModel.userState : null;
            // Local field 0 is the userState flow. A null flow drops the earlier registration, so
            // emissions from an old view model no longer reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userStateFlow);
            Object value = userStateFlow != null ? userStateFlow.getValue() : null;
            if (value != null) {
                userState = (Boolean) value;
            }
        }

        // Click listeners are only attached on a full rebind.
        if ((4L & dirtyFlags) != 0L) {
            // The listeners pair up as follows: button4 with id 4 (contact us), container with id
            // 3 (ads opt-in), button3 with id 5 (help translate), button1 with id 1 (privacy
            // policy), button2 with id 2 (delete data) and saveButton with id 6 (share).
            this.button4.setOnClickListener(this.mCallback4);
            this.container.setOnClickListener(this.mCallback3);
            this.button3.setOnClickListener(this.mCallback5);
            this.button1.setOnClickListener(this.mCallback1);
            this.button2.setOnClickListener(this.mCallback2);
            this.saveButton.setOnClickListener(this.mCallback6);
        }

        if ((7L & dirtyFlags) != 0L) {
            ProfileListBindingAdapter.bindBoolean(this.container, userState);
        }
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
            // Replaces any pending bits with 4, which both masks in executeBindings include.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userState flow, is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return this.onFieldChangeViewModelUserState(object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onFieldChangeViewModelUserState(Object userState, int fieldId) {
        // Only field id 0 counts. Setting bit 1 and returning true lets the binding rebind the
        // container with the latest userState.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the view model.
        if (variableId == BR.viewModel) {
            // A value of the wrong type throws on the cast, and other ids return false.
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }
}

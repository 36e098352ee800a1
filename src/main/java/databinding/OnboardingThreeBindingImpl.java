/*
 * Wires the accessibility page's three buttons to suspend actions run in the OnboardingViewModel's
 * viewModelScope. The constructor maps seven views, makes one ClickListener per button and
 * invalidates, so the first executeBindings attaches the listeners. A later setViewModel only sets
 * bit 0x1. On a click, _internalCallbackOnClick picks the action by source id and launches it
 * through CctTransportUtils.startCoroutine.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.BR;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

import app.callback.ClickListener;
import app.onboarding.ReadPrivacyPolicyCoroutineKt;
import app.onboarding.SkipAccessibilityCoroutineKt;
import app.onboarding.StartAccessibilityCoroutineKt;
import common.CctTransportUtils;

/**
 * Binds the accessibility page: start (source 1), skip (2) and the privacy policy (3) each run
 * their action in the view model's scope.
 */
public final class OnboardingThreeBindingImpl extends OnboardingThreeBinding implements ClickListener.Listener {
    /**
     * Lists the illustration, title and subtitle at slots 4 to 6, while the three buttons fill
     * slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener startCallback;
    public final ClickListener skipCallback;
    public final ClickListener privacyPolicyCallback;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOnboardingIllustration, 4);
        sViewsWithIds.put(R.id.onboardingTitle, 5);
        sViewsWithIds.put(R.id.onboardingSubtitle, 6);
    }

    public OnboardingThreeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven views: the root, the three buttons and the three ids listed above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private OnboardingThreeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 2 and 3 hold start, skip and privacy policy in that order, matching the source
        // ids 1, 2 and 3 given to the listeners below.
        super(bindingComponent, view, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        startButton.setTag(null);
        skipButton.setTag(null);
        privacyPolicyButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        startCallback = new ClickListener(this, 1);
        skipCallback = new ClickListener(this, 2);
        privacyPolicyCallback = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full invalidate, which attaches the click listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setViewModel made during the
            // pass schedules its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners read the view model at click time, so a new view model (bit 0x1) needs
        // no rebinding.
        if ((dirtyFlags & 0x2L) != 0L) {
            startButton.setOnClickListener(startCallback);
            skipButton.setOnClickListener(skipCallback);
            privacyPolicyButton.setOnClickListener(privacyPolicyCallback);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Before a view model is set, a click does nothing.
        OnboardingViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            // Mask 3 marks both the context and the start arguments as defaulted. Bit 1 makes
            // startCoroutine use EmptyCoroutineContext instead of the null passed here, and bit 2
            // keeps it from throwing. The lambda ignores its scope argument and hands the view
            // model and the continuation to the action.
            CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> StartAccessibilityCoroutineKt.startAccessibility(viewModel, continuation), 3);
        } else if (sourceId == 2) {
            CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> SkipAccessibilityCoroutineKt.skipAccessibility(viewModel, continuation), 3);
        } else {
            // Any source id other than 1 or 2 opens the privacy policy; the only other listener
            // here has id 3.
            CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> ReadPrivacyPolicyCoroutineKt.readPrivacyPolicy(viewModel, continuation), 3);
        }
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        // The field is written first, so a click made after this call already reaches the new view
        // model without any rebinding of the listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the view model.
        if (variableId == BR.viewModel) {
            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Connects OnboardingFragmentThree to Hilt. The host context is wrapped in a Hilt context wrapper,
 * the component is created lazily under a lock, members are injected once on first attach, and
 * default view-model factories are sent through Hilt. The constructor passes the screen-three
 * layout. componentContext and disableGetContextFix are both filled by injectIfNeeded, which every
 * reader calls first.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyradex.appblocker.ui.onboarding.OnboardingFragmentThree;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOnboardingThreeFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the first check in generatedComponent outside the lock sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Lets only the first attach run injection, even when both onAttach overloads run for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // Throws IllegalStateException when a fragment that already has a wrapper is attached to
        // another activity. A first attach always passes, because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            OnboardingThreeFragmentComponent component = (OnboardingThreeFragmentComponent) generatedComponent();
            // checks that this is the expected fragment type
            OnboardingFragmentThree fragment = (OnboardingFragmentThree) this;
            // The casts above throw ClassCastException unless this is OnboardingFragmentThree and
            // the component implements OnboardingThreeFragmentComponent.
            component.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            OnboardingThreeFragmentComponent component = (OnboardingThreeFragmentComponent) generatedComponent();
            // checks that this is the expected fragment type
            OnboardingFragmentThree fragment = (OnboardingFragmentThree) this;
            component.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag cached on attach says to keep
        // returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Cached here, together with the wrapper, so the flag is read from the host context
            // only once.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltOnboardingThreeFragment() {
        // Fragment's default onCreateView inflates the screen-three layout passed here.
        super(com.cyradex.appblocker.R.layout.fragment_onboarding_three);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read is fast once the manager exists, and the locked re-check prevents two
        // threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

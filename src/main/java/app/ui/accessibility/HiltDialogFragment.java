/*
 * Base dialog fragment that hooks Hilt injection into the fragment lifecycle. It inflates a fixed
 * layout and builds its component manager lazily on first request. It wraps the host context so
 * that getContext and the layout inflater come from the component, injects once on the first
 * attach, and routes the default view model factory through Hilt.
 */
package app.ui.accessibility;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasComponentContext;
    public boolean injected = false;

    public HiltDialogFragment() {
        super(com.cyradex.appblocker.R.layout.dialog_fragment_grant_permission_accessibility);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: only the first caller creates the manager, and
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once per instance; the flag recorded with it is what getContext
            // consults when the fragment is detached.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single call.
        if (!injected) {
            injected = true;
            // The generated component must implement Injectable, or this cast throws.
            Injectable injector = (Injectable) generatedComponent();
            GrantPermissionDialogFragment fragment = (GrantPermissionDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            GrantPermissionDialogFragment fragment = (GrantPermissionDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the recorded flag says the component context should
        // still be returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater means views inflated for this fragment see the component-backed
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper decides when to use its own factory and when to fall back to the default
        // one passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

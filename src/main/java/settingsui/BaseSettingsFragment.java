/*
 * Sets up a settings fragment for Hilt. On attach it wraps the host context once, then injects
 * once through the fragment component, which generatedComponent builds lazily behind a lock.
 * getContext and onGetLayoutInflater hand out the component's context wrapper instead of the plain
 * host context, so lookups and inflated views go through it. Both attach overloads run the same
 * two steps in the same order.
 */
package settingsui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import settings.SettingsFragmentComponent;

/**
 * Hilt's base for SettingsFragment: builds the fragment's component, injects once on attach, and
 * hands out the component's context and view model factory.
 */
public abstract class BaseSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept; getContext returns it while the fragment is attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from Hilt's flag when the wrapper is made; if set, getContext keeps returning the
     * wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, and used with the lock below for double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is bound to the first activity, so a retained fragment must not reattach
        // elsewhere.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A no-op once the other overload has already made the wrapper.
        initializeComponentContext();
        inject();
    }

    private void inject() {
        // Both attach paths run on a new fragment; the flag keeps injection to one.
        if (!injected) {
            injected = true;
            ((SettingsFragmentComponent) generatedComponent()).injectSettingsFragment();
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is needed here: the overridden getContext calls back into this
            // method, so it would recurse while the wrapper is still null.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag unset: null, as a plain Fragment gives. Detached with the flag
        // set: the kept wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component's context wrapper as their
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check inside the lock: a thread that waited on it finds the manager
                // already made and reuses it.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The component's factory builds SettingsViewModel; the default one is its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base fragment that connects a fragment to Hilt. On first attach it wraps the host context,
 * lazily builds a fragment component and injects dependencies exactly once. Later getContext calls
 * and layout inflation go through the wrapped context, so views and lookups see the component.
 * ViewModels are created through Hilt's default factory wrapped around the framework's own.
 */
package app.home.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyradex.appblocker.ui.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Shared by both onAttach overloads, which can both run for one attach. The flag keeps
     * injection to a single run.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: volatile makes a manager built on one thread fully visible to
     * others, and componentLock keeps two threads from building two managers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean isHiltActivityContext;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context activity2 = null;
        // If a context was already wrapped, the activity found from it must be the one now
        // attaching. A retained fragment re-attached to a new activity fails the check below.
        if(componentContext != null) {
            activity2 = FragmentComponentManager.findActivity(componentContext);
        }

        Preconditions.checkState(componentContext == null || activity2 == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        ensureContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException for any subclass that is not HomeFragment.
            HomeFragment fragment = (HomeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this fragment can resolve the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once, on first use.
    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled. getContext reads this flag to
            // decide what to return once the fragment is detached.
            isHiltActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (flag false), a detached fragment returns null, like a plain
        // Fragment. With the fix disabled, it keeps returning the cached wrapper even after the
        // host context is gone.
        if (super.getContext() == null && !isHiltActivityContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the framework factory lets Hilt-annotated ViewModels be built with injection,
        // while the framework factory still handles the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

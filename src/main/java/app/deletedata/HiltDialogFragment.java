/*
 * Base dialog fragment that links the fragment to a dependency-injection component and injects
 * once it attaches. The component manager is created lazily under a lock. Both getContext and
 * layout inflation use a context wrapper built from the base context. The default view-model
 * factory is wrapped by the injection library's fragment factory. Both onAttach overloads build
 * the wrapper first and then inject, with a flag keeping injection to at most once.
 */
package app.deletedata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDialogFragment
extends DialogFragment
implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager; it is only
     * written while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set when the wrapper is built; when true, getContext keeps returning the wrapper even while
     * there is no base context.
     */
    public boolean hasBaseContext;
    /**
     * Never reset, so injection runs once across both onAttach overloads and any later attach.
     */
    public boolean injected;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltDialogFragment() {
        // Passes the dialog layout to the base class, which inflates it as the fragment's content
        // view.
        super(com.cyradex.appblocker.R.layout.dialog_fragment_delete_data);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one;
        // this check throws in that case.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before injecting; does nothing if it already exists.
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            ComponentInjector componentInjector = (ComponentInjector)this.generatedComponent();
            DeleteDataDialogFragment deleteDataDialogFragment = (DeleteDataDialogFragment)this;
            componentInjector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            ComponentInjector componentInjector = (ComponentInjector)this.generatedComponent();
            DeleteDataDialogFragment deleteDataDialogFragment = (DeleteDataDialogFragment)this;
            componentInjector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context with this fragment, so views inflated through it see the
        // wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, calls skip the lock; the second check
        // inside stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the injection library the base factory as input, so it can supply view models for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // Runs once per instance; later calls keep the first wrapper even if the base context
        // changes.
        boolean bl = this.contextWrapper == null;
        if (bl) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the get-context fix was reported disabled
        // when the wrapper was built.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        this.injectContext();
        return this.contextWrapper;
    }
}

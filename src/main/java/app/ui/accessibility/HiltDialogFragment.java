package app.ui.accessibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;
import androidx.lifecycle.i0_2;

import checks.ViewModelScopes;

import components.ComponentManager;

import contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import viewmodels.ViewModelFactories;

/**
 * Base dialog fragment that wires a lazily built component, a wrapping context and view model
 * factories into the fragment lifecycle.
 */
public abstract class HiltDialogFragment extends m_2 implements ComponentManager {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasComponentContext;
    public boolean injected = false;

    public HiltDialogFragment() {
        super(com.cyradex.appblocker.R.layout.dialog_fragment_grant_permission_accessibility);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the locked recheck stops two threads building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the first host context and then reused.
            Context context = super.l();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasComponentContext = FragmentContextFix.isDisabled(super.l());
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureContextWrapper();
        // Attach can run through both overrides, and the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            GrantPermissionDialogFragment fragment = (GrantPermissionDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void C(Activity activity) {
        this.W = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // A second attach must reuse the same activity, since the cached wrapper is bound to the
        // first one.
        ViewModelScopes.checkState(contextWrapper2 == null || f_2.c(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            GrantPermissionDialogFragment fragment = (GrantPermissionDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context l() {
        // Returns null only while detached and without a component context; otherwise the wrapper
        // is returned so lookups go through the component.
        if (super.l() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.K(savedInstanceState);
        // Wraps the inflater so inflated views resolve against this fragment's component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final i0_2.b_2 f() {
        // Passes the default factory to ViewModelFactories so it can return the factory used for
        // this fragment's view models.
        return ViewModelFactories.fragmentFactory(this, super.f());
    }
}

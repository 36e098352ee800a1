package app.deletedata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.m_2;
import androidx.lifecycle.i0_2;

import component.ComponentHolder;

import contextfix.ContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import preconditions.StateChecks;

import viewmodel.ViewModelFactories;

/**
 * Base fragment that lazily creates its component and injects exactly once.
 */
public abstract class HiltDialogFragment
extends m_2
implements ComponentHolder {
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean hasBaseContext;
    public boolean injected;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public HiltDialogFragment() {
        // The delete-data layout is fixed for every subclass.
        super(com.cyradex.appblocker.R.layout.dialog_fragment_delete_data);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void C(Activity activity) {
        this.W = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity throws; the same activity is allowed.
        StateChecks.checkState(fragmentContextWrapper == null || f_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        // The injected flag is shared with D(Context), so whichever attach path runs first is the
        // only one that injects.
        if (!this.injected) {
            this.injected = true;
            ComponentInjector componentInjector = (ComponentInjector)this.generatedComponent();
            DeleteDataDialogFragment deleteDataDialogFragment = (DeleteDataDialogFragment)this;
            componentInjector.inject();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            ComponentInjector componentInjector = (ComponentInjector)this.generatedComponent();
            DeleteDataDialogFragment deleteDataDialogFragment = (DeleteDataDialogFragment)this;
            componentInjector.inject();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        // Every inflater is wrapped so that views inflated through it see this fragment's context
        // wrapper.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.K(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile, so the unlocked read sees a fully
        // built manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final i0_2.b_2 f() {
        return ViewModelFactories.forFragment(this, super.f());
    }

    public final void injectContext() {
        // The wrapper is created only once; later attaches reuse it.
        boolean bl = this.contextWrapper == null;
        if (bl) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            this.hasBaseContext = ContextFix.isDisabled(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null only when there is no base context and hasBaseContext is false; otherwise
        // the wrapper is returned.
        if (super.l() == null && !this.hasBaseContext) {
            return null;
        }
        this.injectContext();
        return this.contextWrapper;
    }
}

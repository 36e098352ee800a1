/*
 * Gives the fragment a fragment component that is built on first use, and routes the fragment's
 * context, layout inflater and default view-model factory through that component. onAttach creates
 * the wrapped context first and then injects, so both exist before onCreate runs. Because
 * getContext and the inflater both use wrappers tied to this fragment, inflated views reach the
 * same component.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import applist.AppListFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of AppListFragment (Hilt_AppListFragment): injects once on attach, wraps the context
 * and hands out Hilt's view model factory. CreateProfileFragment shares it with its own injector.
 */
public abstract class BaseAppListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach, after which the same wrapper is handed out.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper. When it is false, getContext reports null while the fragment
     * has no host context instead of returning the old wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so a thread that sees a non-null manager also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseAppListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The null check builds the wrapper only once, even though onAttach can run again.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host, and with the fix not disabled, the fragment has no context to give.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the fragment get a context that resolves to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void injectOnce() {
        // onAttach runs again when the fragment is attached again; the flag makes injection happen only once.
        if (!injected) {
            injected = true;
            // generatedComponent builds the component here on first use.
            inject(generatedComponent());
        }
    }

    /**
     * Calls this fragment's injector on the fragment component.
     */
    protected void inject(Object component) {
        ((AppListFragmentComponent) component).injectAppListFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models requested without an explicit
        // factory are created through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hilt base for the profiles list fragment. It lazily builds one component manager and injects the
 * fragment once, on first attach. It also wraps the fragment's context, layout inflater and
 * default view model factory so they resolve through Hilt. The context wrapper is created once and
 * reused, and getContext hands it out in place of the host context.
 */
package melnevex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import profilelist.ProfileListFragmentComponent;

/**
 * Provides the Hilt component and context wrapper for {@link ProfilesFragment}.
 */
public abstract class HiltProfilesFragment extends Fragment implements GeneratedComponentManager<Object> {
	
  /**
   * Volatile, so the double-checked creation in generatedComponent publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before injection, so a second onAttach does not inject again.
   */
  public boolean injected = false;

  public ContextWrapper fragmentContextWrapper;
  
  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context. When true,
   * getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean isGeneratedContext;
 
  	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the outer check skips the lock once the manager exists, and the
		// inner check stops two threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}


  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails with IllegalStateException, because the cached
    // wrapper belongs to the first activity.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ProfileListFragmentComponent component = (ProfileListFragmentComponent) generatedComponent();
      ProfilesFragment profilesFragment = (ProfilesFragment) this;
	  // The casts run before injection, so this must be a ProfilesFragment and the component a
	  // ProfileListFragmentComponent, or ClassCastException is thrown.
	  component.injectProfileListFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ProfileListFragmentComponent component = (ProfileListFragmentComponent) generatedComponent();
      ProfilesFragment profilesFragment = (ProfilesFragment) this;
	  component.injectProfileListFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a Hilt context wrapper around the inflater's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory from the superclass.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Runs only once. Later calls keep the first wrapper even if the host context changes.
      Context context = super.getContext();
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no host context and the flag is false.
    if (super.getContext() == null && !isGeneratedContext) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }
 
  public HiltProfilesFragment() {}

  public HiltProfilesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}

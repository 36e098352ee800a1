package melnevex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.i0_2;

import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Provides the Hilt component and context wrapper for {@link ProfilesFragment}.
 */
public abstract class HiltProfilesFragment extends androidx.fragment.app.n_2 implements s8.b_2 {
	
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
  
  public boolean isGeneratedContext;
 
  	/**
  	 * Double-checked lazy creation; the field is volatile so other threads see a fully built
  	 * manager.
  	 */
  	@Override
	public final Object b() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.f_2(this);
				}
			}
		}
		return componentManager.b();
	}


  /**
   * Rejects a second attach to a different activity, since the cached context wrapper is bound to
   * the first one.
   */
  @Override
  public final void C(Activity activity) {
    W = true;
    v.d_2.c(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(fragmentContextWrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag ensures injection runs once, whichever attach callback arrives first.
    if (!injected) {
      injected = true;
      AppListBindingBase appListBindingBase = (AppListBindingBase) b();
      ProfilesFragment profilesFragment = (ProfilesFragment) this;
	  appListBindingBase.inject();
    }
  }

  @Override
  public final void D(Context context) {
    super.D(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AppListBindingBase appListBindingBase = (AppListBindingBase) b();
      ProfilesFragment profilesFragment = (ProfilesFragment) this;
	  appListBindingBase.inject();
    }
  }

  @Override
  public final LayoutInflater K(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K(savedInstanceState);
    // Wraps the inflater so views created by this fragment can reach the fragment's component.
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final i0_2.b_2 f() {
    return q8.a_2.b(this, super.f());
  }

  /**
   * Built once and reused; the generated-context flag is captured at the same time.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      Context context = super.l();
      fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      isGeneratedContext = o8.a_2.a(super.l());
    }
  }

  @Override
  public final Context l() {
    // Returns null before attach unless the context is generated, which callers use to detect an
    // unattached fragment.
    if (super.l() == null && !isGeneratedContext) {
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

package screenblock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import accessibility.ScreenBlockActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Base activity that sets up injection for ScreenBlockActivity, as app.di.BaseActivity does for
// MainActivity.
public abstract class BaseScreenBlockActivity extends AppCompatActivity
        implements GeneratedComponentManager {
    // Component manager scoped to this activity
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the manager's creation; the volatile field lets later reads skip the lock.
     */
    public final Object lock = new Object();
    // Used as a flag to indicate that injection has already been performed.
    public boolean injected = false;

    /**
     * @return the component scoped to this activity, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked, so at most one manager is ever made, even when two threads race here.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first goes through the same manager.
        return componentManager.generatedComponent();
    }

    public BaseScreenBlockActivity() {
        // Injection runs once the context is available; the listener can fire again on
        // recreation, the flag keeps it to once per instance.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ScreenBlockActivityComponent) generatedComponent()).injectScreenBlockActivity();
            }
        });
    }

    /**
     * Wraps the default factory so that view models are created through the injected factories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

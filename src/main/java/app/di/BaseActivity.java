package app.di;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Base activity that sets up injection for MainActivity.
public abstract class BaseActivity extends AppCompatActivity
        implements GeneratedComponentManager {
    // Component manager scoped to this activity
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    // Used as a flag to indicate that injection has already been performed.
    public boolean injected = false;

    /**
     * @return the component scoped to this activity, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager =
                            new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseActivity() {
        // Injection runs once the context is available.
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    /**
     * Wraps the default factory so that view models are created through the injected factories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default so view models listed for injection get their dependencies;
        // others use the wrapped default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

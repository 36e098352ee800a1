/*
 * Lazily creates the root component through ApplicationComponentManager and runs application
 * injection in onCreate, before the framework's onCreate. The supplier builds an AppComponentImpl
 * from this application's context and two fresh AppModule instances.
 */
package app.di;

import android.app.Application;

import com.cyradex.appblocker.AppBlockerApp;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.AppModule;

// Hilt: Base application class for application injection.
public abstract class BaseApplication extends Application
        implements GeneratedComponentManager {
    /**
     * The supplier runs when a component is first requested, so the root graph is created by the
     * first generatedComponent() call, not when this field is initialized.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponentImpl(new ApplicationContextModule(BaseApplication.this),
                            new AppModule(), new AppModule());
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast holds because AppComponentImpl extends SingletonComponentBase, which implements
        // AppBlockerAppInjector. Injection runs before super.onCreate().
        AppBlockerAppInjector injector = (AppBlockerAppInjector) componentManager.generatedComponent();
        AppBlockerApp app = (AppBlockerApp) this;
        injector.injectAppBlockerApp();

        super.onCreate();
    }
}

package app.di;

// Singleton-component injector BaseApplication calls before the application starts (it has no injected fields).
public interface AppBlockerAppInjector {
    /**
     * No application argument, so nothing on it is set here.
     */
    void injectAppBlockerApp();
}

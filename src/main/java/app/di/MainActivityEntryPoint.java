package app.di;

// Injects MainActivity.
public interface MainActivityEntryPoint {
    /**
     * Called once per activity instance through MainActivityInjector.
     */
    void inject();
}

/*
 * Contract the generated component implements to inject a fragment's dependencies.
 */
package app.home.coroutines;

public interface FragmentInjector {
    void inject();
}

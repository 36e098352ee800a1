/*
 * Contract the fragment's generated component is cast to for injection.
 */
package app.ui.accessibility;

public interface Injectable {
    public void inject();
}

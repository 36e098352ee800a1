package settings;

// Fragment-component injector the fragment component implements (Hilt's generated injector; the fragment has no injected fields).
public interface SettingsFragmentComponent {
    /**
     * Takes no argument because the fragment has no fields to fill.
     */
    void injectSettingsFragment();
}

package accessibility;

// Activity-component injector for ScreenBlockActivity (Hilt's generated injector; the activity has no injected fields).
public interface ScreenBlockActivityComponent {
    /**
     * No activity is passed in, so this call sets no fields.
     */
    void injectScreenBlockActivity();
}

package deletedata;

// Fragment-component injector the fragment component implements (Hilt's generated injector; the fragment has no injected fields).
public interface DeleteDataFragmentComponent {
    /**
     * Takes no argument because the fragment has no fields to fill.
     */
    void injectDeleteDataFragment();
}

package createprofile;

/**
 * The create-profile screen's injector (Hilt's CreateProfileFragment_GeneratedInjector):
 * implemented by the fragment component, called once on attach.
 */
public interface CreateProfileFragmentComponent {
    void injectCreateProfileFragment();
}

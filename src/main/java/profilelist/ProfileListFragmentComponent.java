package profilelist;

/**
 * Implemented by the fragment component; HiltProfilesFragment calls it once, on first attach.
 */
public interface ProfileListFragmentComponent {
    void injectProfileListFragment();
}

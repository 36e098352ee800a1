package applist;

/**
 * The app list's injector (Hilt's AppListFragment_GeneratedInjector): implemented by the fragment
 * component, called once by BaseAppListFragment on attach.
 */
public interface AppListFragmentComponent {
    void injectAppListFragment();
}

package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_main: the nav host and the bottom navigation bar; the layout has no
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigationView;

    public final FragmentContainerView navHostFragment;

    /**
     * The constructor takes the bottom bar first and the nav host second, the reverse of their id
     * slots 2 and 1 in the Impl.
     */
    protected ActivityMainBinding(Object bindingComponent, View root,
            BottomNavigationView bottomNavigationView, FragmentContainerView navHostFragment) {
        // Zero observed local fields, because the layout has no variables to watch.
        super(bindingComponent, root, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.navHostFragment = navHostFragment;
    }
}

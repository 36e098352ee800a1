package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyradex.appblocker.R;

/**
 * Binding of the onboarding host: the pager of pages and the coordinator that anchors snackbars.
 */
public abstract class OnboardingParentBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final ViewPager2 pager;

    /**
     * coordinator is the root view, in slot 0.
     */
    public OnboardingParentBinding(Object bindingComponent, View root, CoordinatorLayout coordinator, ViewPager2 pager) {
        // No observable local fields.
        super(bindingComponent, root, 0);
        this.coordinator = coordinator;
        this.pager = pager;
    }

    /**
     * Binds an inflated fragment_onboarding_parent through the app's binder mapper.
     */
    public static OnboardingParentBinding bind(View view) {
        // A null binding component selects the default one. The layout id picks this binding
        // class.
        return (OnboardingParentBinding) bind(null, view, R.layout.fragment_onboarding_parent);
    }
}

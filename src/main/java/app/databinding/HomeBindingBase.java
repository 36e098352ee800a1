/*
 * Abstract binding for the home screen. It holds the four nested card bindings, the scroll
 * container and the HomeViewModel variable, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.ui.home.HomeViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final ListBinding grantPermissionCard;
    public final HomeCardBindingBase scheduleCard;
    public final ListBinding quickBlockCard;
    public final ListBinding scheduleBlacklistCard;
    public final ScrollView barrierContainer;

    public HomeViewModel mViewModel;

    public HomeBindingBase(Object arg0, View arg1, ListBinding listBinding, HomeCardBindingBase homeCardBindingBase, ListBinding listBinding1, ListBinding listBinding2, ScrollView scrollView) {
        // The 4 reserves one observable field slot per nested card, matching the onFieldChange ids
        // 0 to 3 used by HomeBinding2.
        super(arg0, arg1, 4);
        grantPermissionCard = listBinding;
        scheduleCard = homeCardBindingBase;
        quickBlockCard = listBinding1;
        scheduleBlacklistCard = listBinding2;
        barrierContainer = scrollView;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}

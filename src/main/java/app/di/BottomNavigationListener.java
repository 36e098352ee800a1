/*
 * Reacts to each navigation change in MainActivity by animating the bottom navigation bar in or
 * out. The bar becomes visible only when the new destination id is homeFragment, profilesFragment
 * or settingsFragment, and it is hidden for every other destination.
 */
package app.di;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyradex.appblocker.MainActivity;
import com.cyradex.appblocker.R;

import databinding.ActivityMainBinding;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.UiUtilsKt;

// Shows the bottom navigation only on the home, profiles and settings destinations.
public final class BottomNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity mainActivity;

    public BottomNavigationListener(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        final MainActivity activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Stays false for any destination id outside the three checked below, so every such
        // navigation hides the bar.
        boolean selectedItem = false;
        int destinationId = destination.getId();
        if (destinationId == R.id.homeFragment || destinationId == R.id.profilesFragment || destinationId == R.id.settingsFragment) {
            selectedItem = true;
        }

        ActivityMainBinding binding = activity.binding;
        // MainActivity's binding must be set before the first destination change arrives. If it is
        // null, a Kotlin uninitialized-property exception naming binding is thrown, and the throw
        // null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            BottomNavigationView bottomNavigationView = binding.bottomNavigationView;
            Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigationView");
            // Only a boolean is passed; the show or hide animation itself lives in
            // setVisibilityAnimated.
            UiUtilsKt.setVisibilityAnimated(bottomNavigationView, selectedItem);
        }
    }
}

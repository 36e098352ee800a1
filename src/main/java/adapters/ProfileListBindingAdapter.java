package adapters;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.domain.model.App;

import java.util.List;

/**
 * Binding adapters that the hand-written bindings call: a profile row's app icons, and the
 * on/off state of a row (a blocked app, the ads opt-in).
 */
public final class ProfileListBindingAdapter {

    /**
     * Only static adapters live here, so no instance is ever made.
     */
    private ProfileListBindingAdapter() {
    }

    /**
     * Hands the apps to the row's icon list, whose adapter the row's holder set up.
     */
    @SuppressWarnings("unchecked")
    public static void bindApps(RecyclerView recyclerView, List<App> apps) {
        ((ListAdapter<App, ?>) recyclerView.getAdapter()).submitList(apps);
    }

    /**
     * Shows the state as the view's activated state, which the row's background reflects.
     */
    public static void bindBoolean(View view, boolean value) {
        // Activated, not checked, so any View can carry the state, not only checkable ones.
        view.setActivated(value);
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.ui.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;

import app.home.coroutines.HomePermissionAction;

/**
 * Base binding of card_home, one Home card: HomeContentBindingImpl binds it, HomeBinding2 includes it
 * three times. The list of blocked apps is id-only; only the quick-block card fills it.
 */
public abstract class ListBinding extends ViewDataBinding {
    /**
     * The layout binds nothing to it, so whoever fills it must first set its adapter.
     */
    public final RecyclerView blockedAppsRv;
    public final MaterialButton actionButton;
    public final TextView titleTv;
    public final ImageView iconIv;
    public final TextView subtitleTv;
    public final ConstraintLayout cardLayout;
    public final SwitchCompat permissionSwitch;

    /**
     * The card's action, which tells apart the included copies of the one layout.
     */
    @Nullable
    public HomePermissionAction mStatus;
    @Nullable
    public Boolean mEnabled;
    @Nullable
    public HomeViewModel mViewModel;

    public ListBinding(Object bindingComponent, View root, RecyclerView blockedAppsRv, MaterialButton actionButton,
            TextView titleTv, ImageView iconIv, TextView subtitleTv, ConstraintLayout cardLayout,
            SwitchCompat permissionSwitch) {
        // No observable fields: the card changes only through its setters.
        super(bindingComponent, root, 0);
        this.blockedAppsRv = blockedAppsRv;
        this.actionButton = actionButton;
        this.titleTv = titleTv;
        this.iconIv = iconIv;
        this.subtitleTv = subtitleTv;
        this.cardLayout = cardLayout;
        this.permissionSwitch = permissionSwitch;
    }

    public abstract void setStatus(@Nullable HomePermissionAction status);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}

/*
 * Holds the three views of one app list row, an icon, a name label and its container, together
 * with the App model shown in them. Subclasses store the model in mModel through setApp and fill
 * the views from it, and getApp reads the stored model back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.domain.model.App;

public abstract class AppItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView iconName;

    public final ConstraintLayout layoutApp;

    public App mModel;

    public final TextView tvAppName;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppItemBinding(Object bindingComponent, View root, ImageView iconName, TextView tvAppName, ConstraintLayout layoutApp) {
        super(bindingComponent, root, 0);
        this.iconName = iconName;
        this.tvAppName = tvAppName;
        this.layoutApp = layoutApp;
    }

    public abstract void setApp(App model);

    public App getApp() {
        return mModel;
    }
}

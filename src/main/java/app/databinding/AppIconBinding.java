/*
 * Abstract binding for a layout holding one ImageView, appIcon, and an App variable mApp; a
 * subclass implements setApp to store the App and bind its icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyradex.appblocker.domain.model.App;

public abstract class AppIconBinding extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final ImageView appIcon;
    public App mApp;

    public AppIconBinding(Object obj, View root, ImageView imageview) {
        super(obj, root, 0);
        appIcon = imageview;
    }

    public abstract void setApp(App app);
}

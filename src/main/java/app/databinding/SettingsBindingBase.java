/*
 * Abstract binding for the settings screen: it exposes a save button, a scroll view, four more
 * buttons, a container, a version text view and the settings view model. Unlike the other bases
 * here, it reserves one observable local field. Its bind method casts the framework's binding for
 * a fragment_settings view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.settings.SettingsViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    @NonNull
    public final MaterialButton saveButton;
    /**
     * Nullable, unlike the save button, the scroll view and the first two buttons, so code that
     * uses it needs a null check; the same holds for versionTv, button3 and button4.
     */
    @Nullable
    public final LinearLayout container;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @Nullable
    public final TextView versionTv;
    @Nullable
    public final MaterialButton button3;
    @Nullable
    public final MaterialButton button4;

    @Nullable
    public SettingsViewModel viewModel;

    public abstract void setViewModel(@Nullable SettingsViewModel vm);

    /** Binds a view inflated from fragment_settings. */
    public static SettingsBindingBase bind(@NonNull View view) {
        return (SettingsBindingBase) ViewDataBinding.bind(null, view, R.layout.fragment_settings);
    }

    public SettingsBindingBase(Object _bindingComponent, View _root, MaterialButton saveButton,
            LinearLayout container, ScrollView scrollView, MaterialButton button1, MaterialButton button2,
            TextView versionTv, MaterialButton button3, MaterialButton button4) {
        // One local field slot: the subclass can watch one observable value and hear of its
        // changes through onFieldChange.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.container = container;
        this.scrollView = scrollView;
        this.button1 = button1;
        this.button2 = button2;
        this.versionTv = versionTv;
        this.button3 = button3;
        this.button4 = button4;
    }
}

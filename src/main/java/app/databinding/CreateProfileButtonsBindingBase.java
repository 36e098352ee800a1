/*
 * Abstract binding for a layout with a title, cancel and confirm buttons, a type toggle button, a
 * duration seek bar and a toggle group, tied to CreateProfileViewModel. It only stores the views
 * passed in by a subclass constructor. Binding work and setViewModel are left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;

public abstract class CreateProfileButtonsBindingBase extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final TextView titleText;
    public final Button cancelButton;
    public final Button confirmButton;
    public final MaterialButton typeToggleButton;
    public final SeekBar durationSeekBar;
    public final MaterialButtonToggleGroup typeToggleGroup;

    public CreateProfileViewModel mViewModel;

    public CreateProfileButtonsBindingBase(Object obj, View root, TextView textview, Button button, Button button1,
                MaterialButton materialbutton, SeekBar seekbar, MaterialButtonToggleGroup materialbuttontogglegroup) {

        // The 1 reserves one observable field slot for a subclass to register a view model
        // property on.
        super(obj, root, 1);

        titleText = textview;
        cancelButton = button;
        confirmButton = button1;
        typeToggleButton = materialbutton;
        durationSeekBar = seekbar;
        typeToggleGroup = materialbuttontogglegroup;
    }


    public abstract void setViewModel(CreateProfileViewModel createProfileViewModel);
}

/*
 * Abstract binding for the create-profile screen. It holds final references to the save button,
 * list, name input, scroll container, icon, type layout and two radio buttons, plus the
 * CreateProfileViewModel variable. A subclass supplies setViewModel and all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;

public abstract class CreateProfileBinding2 extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final MaterialButton saveButton;
    public final RecyclerView profileList;
    public final TextInputEditText profileNameInput;
    public final ScrollView scrollContainer;
    public final ImageView profileIcon;
    public final LinearLayout typeLayout;
    public final RadioButton typeSingleRadio;
    public final RadioButton typeMultiRadioButton;
    public CreateProfileViewModel mViewModel;

    public CreateProfileBinding2(Object obj, View root, MaterialButton materialbutton, RecyclerView recyclerview, TextInputEditText textinputedittext, ScrollView scrollview, ImageView imageview, LinearLayout linearlayout, RadioButton radiobutton, RadioButton radiobutton1) {
        // The third argument, 1, reserves one observable field slot, which the subclass uses to
        // watch the view model's profile name flow.
        super(obj, root, 1);
        saveButton = materialbutton;
        profileList = recyclerview;
        profileNameInput = textinputedittext;
        scrollContainer = scrollview;
        profileIcon = imageview;
        typeLayout = linearlayout;
        typeSingleRadio = radiobutton;
        typeMultiRadioButton = radiobutton1;
    }

    public abstract void setViewModel(CreateProfileViewModel createprofileviewmodel);
}

/*
 * Declares the views of the profile creation screen, the start and end time rows with their
 * labels, a save button and a chip group of week days, plus a CreateProfileViewModel slot set
 * through setViewModel. The views are handed in already located and are stored as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel;

public abstract class CreateProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton btnSave;

    public final LinearLayout llEndTime;

    public final LinearLayout llStartTime;

    public final TextView tvEndTime;

    public final TextView tvStartTime;

    public CreateProfileViewModel viewModel;

    public final ChipGroup wdChips;

    static {
        DEFAULT_VALUE = 0;
    }

    public CreateProfileBinding(Object bindingComponent, View root, LinearLayout llEndTime, LinearLayout llStartTime,
            MaterialButton btnSave, TextView tvEndTime, TextView tvStartTime, ChipGroup wdChips) {
        // Reserves two observed local fields, which the subclass uses for the start time and end
        // time flows.
        super(bindingComponent, root, 2);
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.btnSave = btnSave;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.wdChips = wdChips;
    }

    public abstract void setViewModel(CreateProfileViewModel viewModel);
}

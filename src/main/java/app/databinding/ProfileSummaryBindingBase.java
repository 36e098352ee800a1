/*
 * Abstract binding with the same five views and Profile variable as the profile item base: a
 * nested list, subtitle, title, root layout and switch. setProfile is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.domain.model.Profile;

public abstract class ProfileSummaryBindingBase extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final RecyclerView profileList;
    public final TextView profileSubtitle;
    public final TextView profileTitle;
    public final ConstraintLayout profileRoot;
    public final SwitchCompat profileSwitch;
    public Profile mProfile;

    public ProfileSummaryBindingBase(Object arg0, View arg1, RecyclerView arg2, TextView arg3, TextView arg4, ConstraintLayout arg5, SwitchCompat arg6) {
        // The 0 means no observable fields are tracked, so the views change only when a subclass
        // rebinds after setProfile.
        super(arg0, arg1, 0);

        this.profileList = arg2;
        this.profileSubtitle = arg3;
        this.profileTitle = arg4;
        this.profileRoot = arg5;
        this.profileSwitch = arg6;
    }

    public abstract void setProfile(Profile profile0);
}

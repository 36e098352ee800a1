/*
 * Abstract binding for a profile list item. It holds the nested app list, subtitle, title, root
 * layout and active switch, plus the bound Profile; a subclass implements setProfile and the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.appblocker.domain.model.Profile;

public abstract class ProfileItemBindingBase extends ViewDataBinding {
    public static final int sViewsWithIds = 0;
    public final RecyclerView profileList;
    public final TextView profileSubtitle;
    public final TextView profileTitle;
    public final ConstraintLayout profileRoot;
    public final SwitchCompat profileSwitch;
    public Profile mProfile;

    public ProfileItemBindingBase(Object obj, View root, RecyclerView recyclerview, TextView textview, TextView textview1, ConstraintLayout constraintlayout, SwitchCompat switchcompat) {
        // Zero observable field slots, so view updates come only from the subclass's own variable
        // handling, not from field observation.
        super(obj, root, 0);
        profileList = recyclerview;
        profileSubtitle = textview;
        profileTitle = textview1;
        profileRoot = constraintlayout;
        profileSwitch = switchcompat;
    }

    public abstract void setProfile(Profile profile);
}

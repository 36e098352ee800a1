package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;

import m4.g6_2;

/**
 * Passes a long click on a launch count item to the long click callback.
 */
public final class ProfileLongClickListener implements View.OnLongClickListener {

    public final ProfileListAdapter.LaunchCountViewHolder holder;

    public final e9.l_2 longClick;

    public ProfileLongClickListener(ProfileListAdapter.LaunchCountViewHolder holder, e9.l_2 longClick) {
        this.holder = holder;
        this.longClick = longClick;
    }

    /**
     * Always returns true, consuming the long click so no short click follows.
     */
    @Override
    public final boolean onLongClick(View view) {
        ProfileListAdapter.LaunchCountViewHolder holder = this.holder;
        final e9.l_2 function1 = this.longClick;
        g6_2.f(holder, "this$0");
        g6_2.f(function1, "$longClick");
        Profile profile = holder.binding.mProfile;
        if (profile != null) {
            function1.o(profile);
        }
        return true;
    }
}

package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment;

import m4.g6_2;

import app.ui.util.UiUtilsKt;

/**
 * Shows a snackbar that describes the long click action.
 */
public final class LongClickHintLambda extends f9.h_2 implements e9.l_2 {

    public final ProfilesFragment fragment;

    public LongClickHintLambda(ProfilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Ignores the profile itself and only shows the hint on the fragment's root view.
     */
    @Override
    public final Object o(Object o) {
        g6_2.f((Profile) o, "it");

        View view = ProfilesFragment.getBinding3(fragment).e;
        g6_2.e(view, "binding.root");

        UiUtilsKt.showSnackbar(view, com.cyradex.appblocker.R.string.snackbar_long_click_description);

        return v8.k_2.a;
    }
}

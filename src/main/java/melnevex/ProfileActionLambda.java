package melnevex;

import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment;
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;

import m4.g6_2;

import o9.i0_2;

/**
 * Launches {@link ChangeProfileStatusCoroutine} in the view model's scope for the given profile.
 */
public final class ProfileActionLambda extends f9.h_2 implements e9.l_2 {

    public final ProfilesFragment fragment;

    public ProfileActionLambda(ProfilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Changes the profile status asynchronously in the view model's scope; the click returns at
     * once.
     */
    @Override
    public final Object o(Object o) {
        final Profile profile = (Profile)o;
        g6_2.f(profile, "it");
        final ProfilesViewModel viewModel = ProfilesFragment.getViewModel(fragment);

        c6.a_2.j(v.d_2.e(viewModel), i0_2.c, new ChangeProfileStatusCoroutine(viewModel, profile, null), 2);

        return v8.k_2.a;
    }
}

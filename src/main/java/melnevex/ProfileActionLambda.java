/*
 * Kotlin single-argument function that passes a non-null Profile to the fragment's view model
 * through changeProfileStatus and returns Unit.
 */
package melnevex;

import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment;
import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


/**
 * Launches {@link ChangeProfileStatusCoroutine} in the view model's scope for the given profile.
 */
public final class ProfileActionLambda extends Lambda implements Function1 {

    public final ProfilesFragment fragment;

    public ProfileActionLambda(ProfilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast comes first, so a non-Profile argument fails with ClassCastException before the
        // null check runs.
        final Profile profile = (Profile)o;
        Intrinsics.checkNotNullParameter(profile, "it");
        // The view model is looked up on each call through the fragment's static accessor rather
        // than held by this object.
        final ProfilesViewModel viewModel = ProfilesFragment.getViewModel(fragment);

        viewModel.changeProfileStatus(profile);

        return Unit.INSTANCE;
    }
}

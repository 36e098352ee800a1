/*
 * Kotlin single-argument function that shows a snackbar with a fixed string on the fragment's
 * binding root for any non-null Profile. The profile's contents are not used.
 */
package melnevex;

import android.view.View;

import com.cyradex.appblocker.domain.model.Profile;
import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.ui.util.UiUtilsKt;

/**
 * Shows a snackbar that describes the long click action.
 */
public final class LongClickHintLambda extends Lambda implements Function1 {

    public final ProfilesFragment fragment;

    public LongClickHintLambda(ProfilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument is rejected by Intrinsics, and a non-Profile argument throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((Profile) o, "it");

        View view = ProfilesFragment.getBinding(fragment).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");

        UiUtilsKt.showSnackbar(view, com.cyradex.appblocker.R.string.snackbar_long_click_description);

        // Always returns Unit.INSTANCE, as Function1 returning Unit requires.
        return Unit.INSTANCE;
    }
}

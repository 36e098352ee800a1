/*
 * Abstract binding for the onboarding opt-in page, exposing its button, its check box and the view
 * model that the concrete class sets.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyradex.appblocker.R;
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

public abstract class OptInBinding extends ViewDataBinding
{
    public final CheckBox optInCheckBox;
    public final MaterialButton optInButton;
    public OnboardingViewModel viewModel;
    public static final int NO_FLAGS = 0;

    public OptInBinding(final Object o, final View view, final MaterialButton materialButton, final CheckBox checkBox)
    {
        // The trailing 0 declares no observable local fields for this layout.
        super(o, view, 0);
        optInButton = materialButton;
        optInCheckBox = checkBox;
    }

    public abstract void setViewModel(final OnboardingViewModel viewModel);

    /**
     * Binds an inflated fragment_onboarding_ads_info through the app's binder mapper.
     */
    public static OptInBinding bind(View view) {
        return (OptInBinding) bind(null, view, R.layout.fragment_onboarding_ads_info);
    }
}

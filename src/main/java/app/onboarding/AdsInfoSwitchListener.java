/*
 * Handles changes to the opt-in checkbox on the ads-info screen by starting a coroutine that
 * passes the new checked state to the shared onboarding view model.
 */
package app.onboarding;

import android.widget.CompoundButton;

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

import kotlin.jvm.internal.Intrinsics;
import common.CctTransportUtils;
import androidx.lifecycle.ViewModelKt;

public final class AdsInfoSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final OnboardingAdsInfoFragment fragment;

    public AdsInfoSwitchListener(OnboardingAdsInfoFragment onboardingAdsInfoFragment) {
        this.fragment = onboardingAdsInfoFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OnboardingAdsInfoFragment adsInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adsInfoFragment, "this$0");
        // Reads the same ViewModelLazy that the fragment uses, so the change reaches the view
        // model it shares with its parent fragment.
        OnboardingViewModel viewModel = (OnboardingViewModel) adsInfoFragment.viewModel.getValue();
        // The coroutine runs in the view model's scope, so it is tied to the view model's
        // lifetime, not the fragment view's.
        CctTransportUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> OptInForAdsCoroutineKt.optInForAds(viewModel, isChecked, continuation), 3);
    }

}

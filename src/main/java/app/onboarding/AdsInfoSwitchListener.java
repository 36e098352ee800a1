package app.onboarding;

import android.widget.CompoundButton;

import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel;

import core.CommonUtils;
import common.CctTransportUtils;
import properties.PropertyInfo;
import scopes.ViewModelScopes;

/**
 * Each toggle of the opt-in box starts a new coroutine in the view model's scope, carrying the new
 * checked state.
 */
public final class AdsInfoSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final OnboardingAdsInfoFragment fragment;

    public AdsInfoSwitchListener(OnboardingAdsInfoFragment onboardingAdsInfoFragment) {
        this.fragment = onboardingAdsInfoFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OnboardingAdsInfoFragment adsInfoFragment = this.fragment;
        PropertyInfo<Object>[] delegatedProperties = OnboardingAdsInfoFragment.delegatedProperties;
        CommonUtils.checkParameterNotNull(adsInfoFragment, "this$0");
        // Reading the lazy here creates the view model on first use if the view setup has not
        // already done so.
        OnboardingViewModel viewModel = (OnboardingViewModel) adsInfoFragment.viewModel.getValue();
        // Coroutines from earlier toggles are not cancelled here, so several can be running at
        // once.
        CctTransportUtils.startCoroutine(ViewModelScopes.getViewModelScope(viewModel), null, new OptInForAdsCoroutine(viewModel, isChecked, null), 3);
    }

}

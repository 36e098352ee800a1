/*
 * Saves the ads opt-in flag through the view model's data store, then logs the chosen value.
 */
package app.onboarding

import app.logging.Logger
import com.cyradex.appblocker.ui.onboarding.OnboardingViewModel

 suspend fun optInForAds(model: OnboardingViewModel,adsValue:Boolean) {

    model.dataStore.setOptInForAds(adsValue)
    Logger.log("IsOptIn for ads - $adsValue")
}

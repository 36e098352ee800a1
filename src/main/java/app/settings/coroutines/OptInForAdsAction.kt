/*
 * Flips the ads opt-in flag by reading its current value, storing the negation, and then sending
 * an opt_in_for_ads event with the new status straight to Firebase Analytics.
 */
package app.settings.coroutines

import androidx.core.os.bundleOf
import helpers.AnalyticsReporter as AnalyticsHolder
import app.logging.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyradex.appblocker.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.first

class OptInForAdsAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // Toggle the stored opt-in status
        val currentOptInStatus: Boolean = viewModel.optInRepository.hasOptedInForAds().first()
        val newStatus: Boolean = !currentOptInStatus

        viewModel.optInRepository.setOptInForAds(newStatus)
        // The opt_in_status parameter carries the value that was just stored, not the previous
        // one.
        val holder = viewModel.analytics.tracker as AnalyticsHolder
        val params = bundleOf(
            "opt_in_status" to newStatus
        )
        Logger.instance.log("AnalyticsEvent logged to Firebase: " + "opt_in_for_ads")
        (holder.firebaseAnalytics as FirebaseAnalytics).logEvent("opt_in_for_ads", params)
    }
}

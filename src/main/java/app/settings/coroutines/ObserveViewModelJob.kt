/*
 * Collects the settings view model's one-shot events while the fragment's view is at least
 * STARTED, and turns each into an Android action: a share chooser, the delete-data dialog, a
 * support email or a browser intent. The nested classes form one chain: observe runs
 * repeatOnLifecycle, ViewStateCollector launches a child coroutine in that block, UiEventCollector
 * drains the events channel, and a new UiEventHandler handles each event on the collecting
 * coroutine.
 */
package app.settings.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.deletedata.DeleteDataDialogFragment as DeleteDataDialog
import app.ui.util.sendSupportEmail
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.settings.SettingsFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ObserveViewModelJob(private val fragment: SettingsFragment) {
    /**
     * repeatOnLifecycle suspends until the view lifecycle is destroyed, so the calling coroutine
     * stays busy until then.
     */
    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewStateCollector(fragment).run(this)
        }
    }

    class ViewStateCollector(private val fragment: SettingsFragment) {
        /**
         * The launched job is a child of the repeatOnLifecycle scope, so it is cancelled whenever
         * the view drops below STARTED and relaunched on the next start.
         */
        fun run(scope: CoroutineScope) = scope.launch {
            UiEventCollector(fragment).run()
        }

        class UiEventCollector(private val fragment: SettingsFragment) {
            suspend fun run() {
                // receiveAsFlow gives each channel element to only one collector, so an event
                // already handled before a stop is not delivered again after the restart.
                fragment.viewModel.value.events.receiveAsFlow().collect { event ->
                    UiEventHandler(fragment).handle(event)
                }
            }

            class UiEventHandler(private val fragment: SettingsFragment) {
                fun handle(event: SettingsEvent) {
                    when (event) {
                        SettingsEvent.ShareApp -> {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    fragment.getString(R.string.share_app_title)
                                )
                                // Body and link are joined with no separator, so any spacing must
                                // come from the share_app_body string itself.
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    fragment.getString(R.string.share_app_body) + fragment.getString(
                                        R.string.app_link
                                    )
                                )
                                type = "text/plain"
                            }

                            // Wrapping in createChooser makes the system show the chooser each
                            // time rather than going straight to a default share target.
                            val shareIntent = Intent.createChooser(
                                sendIntent,
                                fragment.getString(R.string.share_app_chooser_title)
                            )
                            fragment.startActivity(shareIntent)
                        }
                        SettingsEvent.DeleteData -> {
                            val dialog = DeleteDataDialog()
                            // Each DeleteData event creates and shows a new dialog under the tag
                            // "DeleteDataDialog" in the parent fragment manager.
                            dialog.show(fragment.parentFragmentManager, "DeleteDataDialog")
                        }
                        // The body lists the Android release, brand and model, the default
                        // locale's language name, and an app version, ending in a blank line
                        // before the user's own text.
                        SettingsEvent.ContactUs -> fragment.sendSupportEmail(
                            "Issue report",
                            "OS Version: android ${Build.VERSION.RELEASE}\n Model: ${Build.BRAND} ${Build.MODEL}\n Language: ${Locale.getDefault().displayLanguage}\n App version: 1.2\n\n"
                        )
                        SettingsEvent.RateApp -> {
                            // ACTION_VIEW on the app_link URI lets whichever installed app handles
                            // that link open it.
                            val browseIntent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(
                                    fragment.getString(
                                        R.string.app_link
                                    )
                                )
                            }
                            fragment.startActivity(browseIntent)
                        }
                        SettingsEvent.OpenPrivacyPolicy -> {
                            val browseIntent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(
                                    fragment.getString(R.string.privacy_policy_link)
                                )
                            }
                            fragment.startActivity(browseIntent)
                        }
                        SettingsEvent.HelpTranslate -> {
                            // The body comes from the translations_placeholder resource, while the
                            // subject is the fixed text "Help translations".
                            val translationsString: String =
                                fragment.resources.getString(R.string.translations_placeholder)
                            fragment.sendSupportEmail(
                                "Help translations",
                                translationsString
                            )
                        }
                    }
                }
            }
        }
    }
}

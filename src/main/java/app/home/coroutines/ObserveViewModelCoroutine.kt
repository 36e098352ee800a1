@file:JvmName("ObserveViewModelCoroutine")

package app.home.coroutines

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.accessibility.GrantPermissionDialogFragment
import com.cyradex.appblocker.R
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.ui.home.HomeFragment
import com.cyradex.appblocker.ui.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Feeds the quick-block card's icons and switch from the blocked apps and the stored state, and
 * answers the card buttons, while the fragment's view is started. It ends with the view, so the view
 * made again on return from the app list starts a fresh one instead of a second collector.
 */
suspend fun observeViewModel(fragment: HomeFragment) {
    val viewModel = fragment.getViewModel()
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Both launches are children of the repeat scope, so they stop with the event collector
        // whenever the view drops below STARTED.
        launch {
            viewModel.uiStateFlow.collect { apps ->
                val adapter = fragment.binding.scheduleBlacklistCard.blockedAppsRv.adapter as BlockedAppAdapter
                // The cast is unchecked, so a non-App element fails only when the adapter reads
                // it.
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(apps as List<App>)
            }
        }
        launch {
            // The quick-block switch shows the stored state once DataStore answers.
            viewModel.quickBlockOn.collect { fragment.binding.scheduleBlacklistCard.setEnabled(it) }
        }
        // Collected in the block's own coroutine, so it holds the block open until stop while the
        // two launches run beside it.
        viewModel.events.collect { event ->
            when (event) {
                // The events come by card order: GRANT_PERMISSION, QUICK_BLOCK, SCHEDULE_BLACKLIST.
                HomeViewModel.UiEvent.BlockApp ->
                    GrantPermissionDialogFragment.newInstance("home")
                        .show(fragment.childFragmentManager, "AccessibilityDialog")

                // The argument key contains a space and must match the app list's key exactly.
                HomeViewModel.UiEvent.UnblockApp ->
                    fragment.findNavController()
                        .navigate(R.id.openApps, bundleOf("Click strategy" to "strategyBlock"))

                HomeViewModel.UiEvent.OpenSettings ->
                    fragment.findNavController().navigate(R.id.profilesFragment)

                // PARENTAL_CONTROLS (OpenHelp) has no screen: handleCardBtnClick only logs it.
                else -> {}
            }
        }
    }
}

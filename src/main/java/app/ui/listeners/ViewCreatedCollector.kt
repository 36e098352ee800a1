/*
 * Binds an AppListFragment's view to its view model. One collector shows or hides the progress bar
 * from the loading flow, one submits each app list to the adapter, and one navigates up on the
 * Empty event. collect runs the three side by side only while the view lifecycle is at least
 * STARTED.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.ui.applist.AppListFragment
import com.cyradex.appblocker.ui.applist.AppListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ViewCreatedCollector(
    private val fragment: AppListFragment
) {
    class ProgressVisibilityCollector(
        private val fragment: AppListFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val binding = fragment.binding

            // False uses GONE rather than INVISIBLE, so the bar gives up its layout space.
            binding.progressBar.visibility = if (value)
                View.VISIBLE else View.GONE
        }
    }

    class AppListSubmitCollector(
        private val fragment: AppListFragment
    ) : FlowCollector<List<App>> {
        override suspend fun emit(value: List<App>) {
            fragment.adapter.submitList(value)
        }
    }

    class NavigateBackCollector(
        private val fragment: AppListFragment
    ) : FlowCollector<AppListViewModel.AppListEvent> {
        override suspend fun emit(value: AppListViewModel.AppListEvent) {
            // Any other event is ignored.
            if (value == AppListViewModel.AppListEvent.Empty.INSTANCE)
                fragment.findNavController().navigateUp()
        }

    }

    suspend fun collect() {
        // repeatOnLifecycle cancels the block when the view drops below STARTED and reruns it on
        // the next start, returning only once the lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                fragment.viewModel.loading.collect(ProgressVisibilityCollector(fragment))
            }

            launch {
                fragment.viewModel.stateFlow.collect(AppListSubmitCollector(fragment))
            }

            launch {
                fragment.viewModel.eventFlow.collect(NavigateBackCollector(fragment))
            }
        }
    }

    // Java callers cannot build a suspend block: this runs collect in the fragment's scope.
    fun launch() = fragment.lifecycleScope.launch { collect() }
}

package calmelor

import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel
import kotlinx.coroutines.CoroutineScope
import melnevex.ProfileViewState.ProfileViewStateEmpty
import melnevex.ProfileViewState.ProfileViewStateError

// Collects the profile view states and dismisses the dialog once the list is empty or failed.
class DeleteProfileCollector(private val calmeLor: CalmeLor) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection runs until the scope is cancelled; the collector never returns on its own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (calmeLor.viewModel.value as ProfilesViewModel).events.collect { event ->
            when (event) {
                // Both terminal states end the pending delete the same way; any other event leaves
                // the dialog loading.
                ProfileViewStateEmpty.INSTANCE, ProfileViewStateError.INSTANCE -> {
                    calmeLor.dismiss()
                }

                else -> {}
            }
        }
    }
}

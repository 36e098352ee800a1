/*
 * Binds the profiles screen to its view model while the view is at least started. One child
 * coroutine turns the loading event into navigation to profile creation. Another passes each
 * profile list to the recycler adapter and switches between the list and an empty layout.
 * repeatOnLifecycle cancels both collectors when the view stops and relaunches them on restart.
 */
package melnevex

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.profiles.list.ProfilesFragment
import kotlinx.coroutines.launch

fun ProfilesFragment.ProfilesObserveCoroutine() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.events.collect { event ->
                    if (event == ProfileViewState.ProfileViewStateLoading.INSTANCE) {
                        findNavController().navigate(R.id.createNewProfile, Bundle(), null)
                    }
                }
            }

            launch {
                viewModel.profiles.collect { profiles ->
                    val listAdapter =
                        binding.recyclerView.adapter as ProfileListAdapter
                    listAdapter.submitList(profiles)
                    // An empty list shows the placeholder layout and hides the recycler, and a
                    // non-empty list reverses both.
                    binding.layout.isVisible = profiles.isEmpty()
                    binding.recyclerView.isGone = profiles.isEmpty()
                }
            }
        }
    }
}

/*
 * Emits the loading state, which the profiles screen treats as the signal to open profile
 * creation.
 */
package melnevex

import com.cyradex.appblocker.ui.profiles.list.ProfilesViewModel

suspend fun ProfilesViewModel.CreateNewProfileCoroutine() {
    mutableEvents.emit(ProfileViewState.ProfileViewStateLoading.INSTANCE)
}

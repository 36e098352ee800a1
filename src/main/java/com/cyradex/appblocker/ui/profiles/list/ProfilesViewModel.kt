package com.cyradex.appblocker.ui.profiles.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyradex.appblocker.domain.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import melnevex.ChangeProfileStatusCoroutine
import melnevex.CreateNewProfileCoroutine
import melnevex.ProfileViewState
import repository.ProfileRepository

/**
 * The Profiles tab: the stored profiles, and the actions its list, its buttons and the delete
 * dialog start.
 */
class ProfilesViewModel(val repository: ProfileRepository) : ViewModel() {
    /**
     * Unbuffered, so an event emitted while nobody collects is dropped.
     */
    val mutableEvents = MutableSharedFlow<ProfileViewState>()
    /**
     * The same flow as mutableEvents, exposed read-only to collectors.
     */
    val events: Flow<ProfileViewState> = mutableEvents

    /**
     * Exposed as the repository returns it. It is not shared or cached here.
     */
    val profiles: Flow<List<Profile>> = repository.getProfiles()

    fun createNewProfile() {
        viewModelScope.launch { CreateNewProfileCoroutine() }
    }

    fun changeProfileStatus(profile: Profile) {
        // Runs on the IO dispatcher, outside the main thread.
        viewModelScope.launch(Dispatchers.IO) { ChangeProfileStatusCoroutine(profile) }
    }

    /**
     * Deletes the profile of that name, then tells the delete dialog it is done.
     */
    fun deleteProfile(profileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The event below is emitted only after this returns. If it throws, no event is sent.
            repository.deleteByName(profileName)
            // Emit waits for the current collectors. If the dialog is not collecting at this
            // moment, it never learns that the deletion finished.
            mutableEvents.emit(ProfileViewState.ProfileViewStateEmpty.INSTANCE)
        }
    }

    /**
     * Tells the delete dialog to close without deleting.
     */
    fun dismissDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            // Here the Error state means "close the dialog", not a failure.
            mutableEvents.emit(ProfileViewState.ProfileViewStateError.INSTANCE)
        }
    }
}

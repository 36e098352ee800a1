/*
 * Turns onboarding page requests into one-shot events: continueToPage emits a ContinueJourney
 * carrying the page number on a shared flow that screens collect.
 */
package com.cyradex.appblocker.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import data.prefs.DataStorePrefs
import tracking.Tracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    val dataStore: DataStorePrefs,
    val router: Tracker
) : ViewModel() {

    private val channel = MutableSharedFlow<UiEvent>()
    val events = channel
    val eventFlow = channel.asSharedFlow()


    init {
        MutableLiveData<Any>()
    }

    fun continueToPage(pageNo: Int) {
        viewModelScope.launch {
            // emit has no replay or buffer, so it suspends until current collectors take the
            // event, and the event is dropped if none is collecting.
            channel.emit(UiEvent.ContinueJourney(pageNo))
        }
    }


    sealed class UiEvent {
        object Next : UiEvent()
        object Back : UiEvent()
        object Skip : UiEvent()
        object Finish : UiEvent()
        object Start : UiEvent()
        data class ContinueJourney(val position: Int) : UiEvent()
    }
}

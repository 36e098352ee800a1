package com.cyradex.appblocker.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import data.AppDataStore
import k3.w0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    val dataStore: AppDataStore,
    val router: w0_2
) : ViewModel() {

    /**
     * With no replay, a page request made before the screen collects is lost.
     */
    private val channel = MutableSharedFlow<UiEvent>()
    val events = channel.asSharedFlow()


    init {
        x_2<Any>()
    }

    fun continueToPage(pageNo: Int) {
        viewModelScope.launch {
            // The page number is passed through unchanged, with no range check here.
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

package com.cyradex.appblocker.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.prefs.DataStorePrefs
import app.home.coroutines.HomePermissionAction
import tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import repository.AppsRepository

class HomeViewModel(
    val appsRepository: AppsRepository,
    val dataStore: DataStorePrefs,
    val router: Tracker
) : ViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val channel = MutableSharedFlow<UiEvent>()
    val events = channel.asSharedFlow()


    private val stateHolder = MutableStateFlow<List<Any>>(emptyList())
    val uiStateFlow = stateHolder.asStateFlow()

    val isLoading = MutableStateFlow(false)

    init {
        // Runs on the IO dispatcher so the fetch stays off the main thread. It is cancelled if the
        // view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) { appsRepository.getBlockedApps().collect { stateHolder.value = it } }
    }

    fun handleCardBtnClick(state: HomePermissionAction) {
        // The router receives the enum constant's name synchronously, before the event coroutine
        // starts.
        router.log(state.name)
        viewModelScope.launch {
            // Each card position triggers its own event
            when (state.ordinal) {
                0 -> channel.emit(UiEvent.BlockApp)
                1 -> channel.emit(UiEvent.UnblockApp)
                2 -> channel.emit(UiEvent.OpenSettings)
                3 -> channel.emit(UiEvent.OpenHelp)
            }
        }
    }

    /** The stored quick-block state, read off the main thread; false until DataStore answers. */
    val quickBlockOn = dataStore.quickBlock.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Read by the home binding while it rebinds, without waiting for DataStore: observeViewModel
     * sets the switch again when the stored state arrives.
     */
    fun isQuickBlockOn(): Boolean = quickBlockOn.value

    fun changeQuickBlockStatus(isOn: Boolean) {
        viewModelScope.launch { dataStore.setQuickBlock(isOn) }
    }

    /** The accessibility dialog's start: HomeStateCollector opens the settings and dismisses it. */
    fun startAccessibility() {
        viewModelScope.launch { channel.emit(UiEvent.ShowDetails) }
    }

    fun dismissDialog() {
        viewModelScope.launch { channel.emit(UiEvent.Dismiss) }
    }

    sealed class UiEvent {
        object ShowDetails : UiEvent()
        object ShowAbout : UiEvent()
        object BlockApp : UiEvent()
        object UnblockApp : UiEvent()
        object OpenSettings : UiEvent()
        object OpenHelp : UiEvent()
        object Dismiss : UiEvent()
    }
}

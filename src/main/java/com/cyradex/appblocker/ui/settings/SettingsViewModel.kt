package com.cyradex.appblocker.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.prefs.DataStorePrefs
import app.settings.coroutines.SettingsEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tracking.Tracker

/**
 * The settings screen's state: the tracker, the stored ads opt-in, and the one-time events its
 * actions send. Because the channel is buffered, send suspends only when the buffer is full.
 */
class SettingsViewModel(
    val analytics: Tracker,
    val optInRepository: DataStorePrefs
) : ViewModel() {
    /**
     * The settings actions' results, each handled once by the fragment. Buffered, so an action
     * does not wait for the fragment to collect.
     */
    val events = Channel<SettingsEvent>(Channel.BUFFERED)

    /** What the actions emit to: the same channel as events. */
    val eventFlow = FlowCollector<SettingsEvent> { events.send(it) }

    /** The stored ads opt-in, for the opt-in row's look; an absent value reads as opted in. */
    @JvmField
    val userState: StateFlow<Boolean> =
        optInRepository.hasOptedInForAds().stateIn(viewModelScope, SharingStarted.Eagerly, true)
}

package com.cyradex.appblocker.ui.accessibility

import ads.AdManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import holder.AdHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import prefs.DataStorePrefs
import repository.AppsRepository

class ScreenBlockViewModel(
    val appsRepository: AppsRepository,
    val adHolder: AdHolder,
    val dataStorePrefs: DataStorePrefs
) : ViewModel() {

    /**
     * Returns null when the showAd preference is false; otherwise casts adManager to AdManager,
     * which throws if it holds another type.
     */
    suspend fun getLoadedAd() = if (dataStorePrefs.showAd.first()) (adHolder.adManager as AdManager).rewardedAd else null

    fun getCachedAppByPackage(packageName: String) {
        viewModelScope.launch {
            app.value = appsRepository.getAppByPackage(packageName)
        }
    }

    // start -> event channel
    val eventChannel = MutableSharedFlow<UiEvent>()
    // end -> event channel

    // start -> ui event
    sealed class UiEvent {
        object CloseRequested : UiEvent()
    }

    val eventFlow = eventChannel.asSharedFlow()
    // end -> ui event

    val app = MutableStateFlow<Any?>(null)
}

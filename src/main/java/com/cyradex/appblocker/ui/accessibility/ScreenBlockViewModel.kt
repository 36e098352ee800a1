package com.cyradex.appblocker.ui.accessibility

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import holder.AdHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.cyradex.appblocker.domain.model.App
import data.prefs.DataStorePrefs
import repository.AppsRepository

class ScreenBlockViewModel(
    val appsRepository: AppsRepository,
    val adHolder: AdHolder,
    val dataStorePrefs: DataStorePrefs
) : ViewModel() {

    /**
     * Returns null when the user has not opted in to ads; otherwise the loaded full-screen ad, null
     * while none is loaded.
     */
    suspend fun getLoadedAd() = if (dataStorePrefs.hasOptedInForAds().first()) adHolder.adManager.interstitialAd else null

    fun getCachedAppByPackage(packageName: String) {
        viewModelScope.launch {
            app.value = appsRepository.loadAppInfo(packageName)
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

    val app = MutableStateFlow<App?>(null)

    // The block screen's close control: the activity handles it as back.
    fun requestClose() {
        viewModelScope.launch { eventChannel.emit(UiEvent.CloseRequested) }
    }
}

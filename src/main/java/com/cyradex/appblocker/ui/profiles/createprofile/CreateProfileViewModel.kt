package com.cyradex.appblocker.ui.profiles.createprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.repository.AppsRepositoryImpl
import k3.w0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.ProfileRepository

class CreateProfileViewModel(
    private val appsRepository: AppsRepositoryImpl,
    private val profilesRepository: ProfileRepository,
    private val router: w0_2
) : ViewModel() {
    /**
     * Events are untyped and unbuffered, so one emitted with no collector is dropped.
     */
    private val channel = MutableSharedFlow<Any>()
    val events = channel.asSharedFlow()


    private val stateHolder = MutableStateFlow<List<Any>>(emptyList())
    val uiStateFlow = stateHolder.asStateFlow()

    val profileName = MutableStateFlow("")

    val duration = MutableStateFlow(0)

    /**
     * This starts as "Hour" until setTimeUnit replaces it.
     */
    val timeUnit = MutableStateFlow("Hour")

    /**
     * Both times are held as "HH:mm" text and default to midnight.
     */
    val startTime = MutableStateFlow("00:00")

    val endTime = MutableStateFlow("00:00")

    val status = MutableStateFlow<List<Any>>(emptyList())

    val selectedCount = MutableStateFlow(0)

    init {
        // This uses viewModelScope's default main dispatcher, unlike HomeViewModel's fetch on IO.
        viewModelScope.launch {
            appsRepository.fetchBlockedApps()
        }
    }

    fun setTimeUnit(timeUnit: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The value is assigned inside a launched coroutine, so it may not be visible yet when
            // setTimeUnit returns.
            this@CreateProfileViewModel.timeUnit.value = timeUnit
        }
    }
}

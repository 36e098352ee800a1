/*
 * Holds the form state for building a profile and runs each click action of the profile screen as
 * a coroutine on viewModelScope. The form fields are MutableStateFlows that the Java bindings
 * observe, and several actions hand this whole view model to an app.createprofile helper. Events
 * go out on an unbuffered shared flow. Saving is launched on Dispatchers.IO, while the other
 * actions run on the scope's main dispatcher.
 */
package com.cyradex.appblocker.ui.profiles.createprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.createprofile.OpenEndTimePickerCoroutine
import app.createprofile.OpenLaunchCountCoroutine
import app.createprofile.OpenStartTimePickerCoroutine
import app.createprofile.OpenTimeScheduleCoroutine
import app.createprofile.SaveProfileCoroutine
import app.createprofile.UiEvent
import app.createprofile.chooseAppsToBlock
import app.createprofile.closeLaunchCount
import app.createprofile.closeTimeSchedule
import app.createprofile.fetchBlockedApps
import app.createprofile.navigateBack
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.domain.model.WeekDay
import data.repository.AppsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.ProfileRepository
import tracking.Tracker

class CreateProfileViewModel(
    val appsRepository: AppsRepositoryImpl,
    val profilesRepository: ProfileRepository,
    val router: Tracker
) : ViewModel() {
    /**
     * Events are unbuffered, so one emitted with no collector is dropped.
     */
    val _events = MutableSharedFlow<UiEvent>()
    /**
     * events and eventFlow are the same flow: events still allows emit, while eventFlow can only
     * be collected.
     */
    val events = _events
    val eventFlow = _events.asSharedFlow()


    val uiState = MutableStateFlow<List<App>>(emptyList())
    val uiStateFlow = uiState.asStateFlow()

    // The Java bindings read the flows they bind as fields.
    @JvmField
    val profileName = MutableStateFlow("")

    @JvmField
    val duration = MutableStateFlow(0)

    val timeUnit = MutableStateFlow("Hour")

    @JvmField
    val startTime = MutableStateFlow("00:00")

    @JvmField
    val endTime = MutableStateFlow("00:00")

    /**
     * The chosen weekdays of the schedule, empty until days are picked.
     */
    val status = MutableStateFlow<List<WeekDay>>(emptyList())

    /**
     * Starts at zero, so a new profile begins with nothing counted as selected.
     */
    val selectedCount = MutableStateFlow(0)

    /**
     * Runs once, when the view model is created, on the main dispatcher of viewModelScope.
     */
    init {
        viewModelScope.launch {
            fetchBlockedApps()
        }
    }

    fun setTimeUnit(timeUnit: String) {
        // The write happens in a launched coroutine, so timeUnit still holds the old value when
        // setTimeUnit returns.
        viewModelScope.launch(Dispatchers.IO) {
            this@CreateProfileViewModel.timeUnit.value = timeUnit
        }
    }

    // The bindings' click actions: Java cannot build a suspend block, so each action is launched
    // here. Saving runs on IO, as the binding asks.
    fun openStartTimePicker() = viewModelScope.launch { OpenStartTimePickerCoroutine(this@CreateProfileViewModel).invokeSuspend() }

    /**
     * Each of these returns the launched Job, and clearing the view model cancels the action.
     */
    fun openEndTimePicker() = viewModelScope.launch { OpenEndTimePickerCoroutine(this@CreateProfileViewModel).invokeSuspend() }

    fun closeTimeScheduleDialog() = viewModelScope.launch { closeTimeSchedule() }

    fun closeLaunchCountDialog() = viewModelScope.launch { closeLaunchCount() }

    fun goBack() = viewModelScope.launch { navigateBack() }

    fun chooseApps() = viewModelScope.launch { chooseAppsToBlock() }

    fun openTimeSchedule() = viewModelScope.launch { OpenTimeScheduleCoroutine(this@CreateProfileViewModel).invokeSuspend() }

    fun openLaunchCount() = viewModelScope.launch { OpenLaunchCountCoroutine(this@CreateProfileViewModel).invokeSuspend() }

    fun saveProfile() = viewModelScope.launch(Dispatchers.IO) { SaveProfileCoroutine(this@CreateProfileViewModel).invokeSuspend() }
}

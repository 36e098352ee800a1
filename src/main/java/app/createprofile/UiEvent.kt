/*
 * Defines the events the create-profile view model passes to its fragment's UiEventHandler; all
 * are singleton objects except ProfileCreated, which carries the name shown in the confirmation
 * toast.
 */
package app.createprofile

sealed class UiEvent {
    object NavigateUiEvent : UiEvent()
    object NavigateBackUiEvent : UiEvent()
    object OpenLaunchCount : UiEvent()
    object OpenTimeSchedule : UiEvent()
    object OpenApps : UiEvent()
    object OpenStartTimePicker : UiEvent()
    object OpenEndTimePicker : UiEvent()
    object ShowSnackbarUiEvent : UiEvent()
    object ShowChooseNameSnackbar : UiEvent()
    object ShowBlockingGoalSnackbar : UiEvent()
    object ShowSelectDaysSnackbar : UiEvent()
    object ShowSelectAppsSnackbar : UiEvent()
    data class ProfileCreated(val name: String) : UiEvent()
}

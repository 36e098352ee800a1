/*
 * Bottom-sheet dialog that edits a profile's week days and its start and end times through the
 * create-profile view model. onCreateView binds the layout to that view model and wires each day
 * chip. onViewCreated then collects the view model's eventFlow while the view is started. Each
 * event opens a 24-hour time picker for the start or end time, dismisses the sheet, or shows a
 * snackbar. A confirmed pick is stored by a coroutine in the view model's scope rather than the
 * dialog's.
 */
package com.cyradex.appblocker.ui.profiles.timeschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.createprofile.SetEndTimeCoroutine
import app.createprofile.SetStartTimeCoroutine
import app.createprofile.UiEvent
import app.databinding.CreateProfileBinding
import app.ui.listeners.ClickListener
import app.ui.util.showSnackbar
import com.cyradex.appblocker.R
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import kotlinx.coroutines.launch

/**
 * The time-schedule dialog of the create-profile screen: week days, start and end time. It is
 * shown on the screen's fragment manager, whose primary fragment is the screen, and shares the
 * screen's view model.
 */
class TimeScheduleFragment : BottomSheetDialogFragment() {

    /**
     * The owner is looked up lazily on first access, so the parent fragment manager's
     * primaryNavigationFragment must already be set by then; with none set, the !! throws.
     */
    val viewModel: CreateProfileViewModel by viewModels({ parentFragmentManager.primaryNavigationFragment!! })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CreateProfileBinding>(inflater, R.layout.fragment_time_schedule, container, false)
        binding.setViewModel(viewModel)
        // With the view lifecycle owner set, the layout's observable expressions keep updating for
        // as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each day chip hands the checked days to the view model (ClickListener type 1).
        binding.wdChips.children.forEach { it.setOnClickListener(ClickListener(binding.wdChips, this, 1)) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again on return, so no event is handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        UiEvent.OpenStartTimePicker -> pickTime { hour, minute ->
                            SetStartTimeCoroutine(hour, minute, viewModel).invokeSuspend()
                        }
                        UiEvent.OpenEndTimePicker -> pickTime { hour, minute ->
                            SetEndTimeCoroutine(hour, minute, viewModel).invokeSuspend()
                        }
                        UiEvent.NavigateUiEvent -> dismiss()
                        // Shown on the dialog's window, over the sheet.
                        UiEvent.ShowSelectDaysSnackbar ->
                            dialog?.window?.decorView?.let { showSnackbar(it, R.string.snackbar_select_days) }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Shows a 24-hour MaterialTimePicker in the child fragment manager. Only the positive button
     * calls store, so cancelling the picker leaves the view model as it was.
     */
    private fun pickTime(store: suspend (Int, Int) -> Unit) {
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).build()
        picker.addOnPositiveButtonClickListener {
            // The hour and minute are read when the button is clicked, for example 21 and 30 for
            // 21:30. They are passed to store in the view model's scope, so the write is not
            // cancelled with this dialog's view.
            viewModel.viewModelScope.launch { store(picker.hour, picker.minute) }
        }
        picker.show(childFragmentManager, "timePicker")
    }
}

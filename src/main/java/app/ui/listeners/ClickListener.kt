/*
 * Handles a click in one of two modes chosen by triggerType, casting its untyped inputs to match.
 * Mode 0 runs an (App) -> Unit action on the app of an AppItemBinding, then toggles that app's
 * isBlocked flag and rebinds it. Any other value turns the checked chips of a ChipGroup into
 * WeekDay values and saves them through a TimeScheduleFragment's view model on the IO dispatcher.
 */
package app.ui.listeners

import android.view.View
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import app.createprofile.SetWeekDaysCoroutine
import app.databinding.AppItemBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cyradex.appblocker.domain.model.App
import com.cyradex.appblocker.domain.model.WeekDay
import com.cyradex.appblocker.ui.profiles.createprofile.CreateProfileViewModel
import com.cyradex.appblocker.ui.profiles.timeschedule.TimeScheduleFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickListener(
    private val trigger: Any,
    private val computation: Any,
    private val triggerType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (triggerType) {
            0 -> {
                //action to invoke
                val actionLambda = trigger as (App) -> Unit

                val binding = computation as AppItemBinding

                val app = binding.app!!

                // The action runs before the toggle, so it sees the old isBlocked value.
                actionLambda(app)

                // flips the blocked flag on the bound app itself and rebinds it
                binding.app = binding.app?.apply { isBlocked = !isBlocked }
            }
            else -> {
                val chipGroup = trigger as ChipGroup

                val fragment = computation as TimeScheduleFragment

                // Only checked chips are kept, in the group's child order; with none checked an
                // empty list is saved.
                val selected = chipGroup.children.toList()
                    .filter { view -> (view as Chip).isChecked }
                    .map { view ->
                        val chip = view as Chip
                        WeekDay(chip.text.toString(), chip.id, chip.tag.toString())
                    }

                val model: CreateProfileViewModel = fragment.viewModel
                model.viewModelScope.launch(Dispatchers.IO) {
                    SetWeekDaysCoroutine(model, selected).invokeSuspend()
                }
            }
        }
    }
}

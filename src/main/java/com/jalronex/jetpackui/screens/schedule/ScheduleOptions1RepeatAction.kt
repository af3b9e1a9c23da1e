package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action to navigate to the repeat (recurring) settings screen.
 *
 * @param scheduleViewModel The ViewModel associated with the schedule view.
 */
class ScheduleOptions1RepeatAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // This action holds no state; the view model handles the whole navigation step.
        scheduleViewModel.moveToRepeate()
    }
}

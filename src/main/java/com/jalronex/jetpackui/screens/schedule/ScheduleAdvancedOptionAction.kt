package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Action to navigate to the advanced options on the schedule view model.
 * @property scheduleViewModel The ViewModel instance associated with the schedule screen.
 */
class ScheduleAdvancedOptionAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // As a () -> Unit, an instance can be passed straight in as a click handler.
        scheduleViewModel.moveToAdvancedOptions()
    }
}

package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action to navigate to the time zone selection screen.
 *
 * @param scheduleViewModel The ViewModel associated with the schedule view.
 */
class ScheduleOptions1TimeZoneAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // This action holds no state; the view model handles the whole navigation step.
        scheduleViewModel.moveToTimeZone()
    }
}

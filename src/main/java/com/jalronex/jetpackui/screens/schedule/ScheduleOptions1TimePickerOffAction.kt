package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action for disabling the time picker dialog.
 * This action should be called when the user wants to disable the time picker dialog.
 */
class ScheduleOptions1TimePickerOffAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // Passing false closes the dialog; ScheduleOptions1TimePickerOnAction passes true to open
        // it.
        scheduleViewModel.showTimePickerDialog(false)
    }
}

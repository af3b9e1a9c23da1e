package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action for enabling the time picker dialog.
 * This action should be called when the user wants to enable the time picker dialog.
 */
class ScheduleOptions1TimePickerOnAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // Passing true opens the dialog; ScheduleOptions1TimePickerOffAction passes false to close
        // it.
        scheduleViewModel.showTimePickerDialog(true)
    }
}

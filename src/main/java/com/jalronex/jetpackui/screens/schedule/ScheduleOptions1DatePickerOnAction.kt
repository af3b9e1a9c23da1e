package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action for enabling the date picker dialog.
 * This action should be called when the user wants to enable the date picker dialog.
 */
class ScheduleOptions1DatePickerOnAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // Passing true opens the dialog; ScheduleOptions1DatePickerOffAction passes false to close
        // it.
        scheduleViewModel.showDatePickerDialog(true)
    }
}

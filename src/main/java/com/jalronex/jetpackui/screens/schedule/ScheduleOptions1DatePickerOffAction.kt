package com.jalronex.jetpackui.screens.schedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action for disabling the date picker dialog.
 * This action should be called when the user wants to disable the date picker dialog.
 */
class ScheduleOptions1DatePickerOffAction(private val scheduleViewModel: ScheduleViewModel) : () -> Unit {
    override fun invoke() {
        // Passing false closes the dialog; ScheduleOptions1DatePickerOnAction passes true to open
        // it.
        scheduleViewModel.showDatePickerDialog(false)
    }
}

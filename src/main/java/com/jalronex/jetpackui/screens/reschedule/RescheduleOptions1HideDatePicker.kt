/*
 * Date picker dismiss callback that passes false to showDatePickerDialog so the view model hides
 * the dialog.
 */
package com.jalronex.jetpackui.screens.reschedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

internal class RescheduleOptions1HideDatePicker(
    private val scheduleViewModel: ScheduleViewModel
) : () -> Unit {

    override fun invoke() {
        scheduleViewModel.showDatePickerDialog(false)
    }
}

/*
 * Time picker open callback that passes true to showTimePickerDialog, the counterpart of
 * RescheduleOptions1HideTimePicker.
 */
package com.jalronex.jetpackui.screens.reschedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

internal class RescheduleOptions1ShowTimePicker(
    private val scheduleViewModel: ScheduleViewModel
) : () -> Unit {

    override fun invoke() {
        scheduleViewModel.showTimePickerDialog(true)
    }

}

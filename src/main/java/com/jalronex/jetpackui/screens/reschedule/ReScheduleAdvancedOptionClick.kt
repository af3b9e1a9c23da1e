/*
 * Click callback that forwards to the view model's moveToAdvancedOptions and holds no state of its
 * own.
 */
package com.jalronex.jetpackui.screens.reschedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

internal class ReScheduleAdvancedOptionClick(
    private val scheduleViewModel: ScheduleViewModel
) : () -> Unit {

    override fun invoke() {
        scheduleViewModel.moveToAdvancedOptions()
    }
}

/*
 * Click callback that forwards to the view model's moveToWaitingRoom and holds no state of its
 * own.
 */
package com.jalronex.jetpackui.screens.reschedule

import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

internal class RescheduleOptions2WaitingRoom(
    private val scheduleViewModel: ScheduleViewModel
) : () -> Unit {

    override fun invoke() {
        scheduleViewModel.moveToWaitingRoom()
    }

}

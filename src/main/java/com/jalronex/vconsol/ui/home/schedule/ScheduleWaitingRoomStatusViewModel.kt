/*
 * Holds the ScheduleViewModel that the waiting room status fragment assigns on each emission.
 */
package com.jalronex.vconsol.ui.home.schedule

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ScheduleWaitingRoomStatusViewModel @Inject constructor() : ViewModel() {
    private val TAG = "ScheduleWaitingRoomStatusViewModel"
    var scheduleViewModel : ScheduleViewModel?= null


}

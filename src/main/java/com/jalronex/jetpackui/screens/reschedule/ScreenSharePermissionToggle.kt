/*
 * Switch callback that inverts the observed screen-share permission state and posts the result to
 * the view model's LiveData.
 */
package com.jalronex.jetpackui.screens.reschedule

import androidx.compose.runtime.State
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

internal class ScreenSharePermissionToggle(
    private val scheduleViewModel: ScheduleViewModel,
    private val screenSharePermissionDelegate: State<Boolean?>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Ignores checked, and a null state value throws before anything is posted.
        scheduleViewModel.screensharePermissionMutableLiveData
            .postValue(!screenSharePermissionDelegate.value!!)
    }
}

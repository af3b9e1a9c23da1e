package com.jalronex.jetpackui.screens.schedule

import androidx.compose.runtime.State
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action that toggles the screen share permission setting on the schedule screen.
 * The passed value is ignored; the current state is inverted.
 *
 * @param scheduleViewModel The ViewModel associated with the schedule view.
 * @param screensharePermissionDelegate The delegate for maintaining the state of the screen share permission.
 */
class ScheduleOptions2ScreenSharePermissionAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val screensharePermissionDelegate: State<Boolean?>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The delegate must already hold a value, or !! throws. postValue sets the LiveData
        // asynchronously on the main thread, not during this call.
        scheduleViewModel.screensharePermissionMutableLiveData.postValue(!screensharePermissionDelegate.value!!)
    }
}

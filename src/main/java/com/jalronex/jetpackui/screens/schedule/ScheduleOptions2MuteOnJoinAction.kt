package com.jalronex.jetpackui.screens.schedule

import androidx.compose.runtime.State
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel

/**
 * Represents an action that toggles the mute-on-join setting on the schedule screen.
 * The passed value is ignored; the current state is inverted.
 *
 * @param scheduleViewModel The ViewModel associated with the schedule view.
 * @param muteOnJoinDelegate The delegate for maintaining the state of the mute-on-join setting.
 */
class ScheduleOptions2MuteOnJoinAction(
    private val scheduleViewModel: ScheduleViewModel,
    private val muteOnJoinDelegate: State<Boolean?>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // !! throws while the delegate holds null. postValue delivers the inverted value later on
        // the main thread.
        scheduleViewModel.muteOnJoinMutableLiveData.postValue(!muteOnJoinDelegate.value!!)
    }
}

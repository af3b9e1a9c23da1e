/*
 * Handles the activate-conference-before switch by flipping the stored flag, then clearing the
 * selected time when switched off or applying the default when switched on.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.runtime.State

class ScheduleAdvancedOptionsActivateConferenceBeforeToggle(private val activateConfBeforeDelegate: State<Boolean?>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Negates the value read from the State rather than using checked.
        scheduleViewModel.activateConferenceBeforeMutableLiveData.postValue(
            !activateConfBeforeDelegate.value!!
        )
        if (!checked) {
            scheduleViewModel.selectedTimeWithTypeMutableLiveData.postValue(null)
        } else {
            scheduleViewModel.setActivateConferenceBeforeDefaultValue()
        }
    }
}

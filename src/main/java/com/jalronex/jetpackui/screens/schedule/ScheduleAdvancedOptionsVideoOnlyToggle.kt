/*
 * Stores the video-only switch state. Switching it on also posts false for video-first, so the two
 * stay exclusive.
 */
package com.jalronex.jetpackui.screens.schedule

object ScheduleAdvancedOptionsVideoOnlyToggle : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scheduleViewModel.videoOnlyMutableLiveData.postValue(checked)
        if (checked) {
            scheduleViewModel.videoFirstMutableLiveData.postValue(false)
        }
    }
}

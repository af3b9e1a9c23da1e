/*
 * Stores the video-first switch state. Switching it on also posts false for video-only, so the two
 * stay exclusive.
 */
package com.jalronex.jetpackui.screens.schedule

object ScheduleAdvancedOptionsVideoFirstToggle : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scheduleViewModel.videoFirstMutableLiveData.postValue(checked)
        if (checked) {
            scheduleViewModel.videoOnlyMutableLiveData.postValue(false)
        }
    }
}

/*
 * Closes the number picker dialog by posting false to its open flag.
 */
package com.jalronex.jetpackui.screens.schedule

object ScheduleAdvancedOptionsNumberPickerDismiss : () -> Unit {
    override fun invoke() {
        scheduleViewModel.openNumberPickerDialogMutableLiveData.postValue(false)
    }
}

/*
 * Opens the number picker dialog by posting true to its open flag.
 */
package com.jalronex.jetpackui.screens.schedule

object ScheduleAdvancedOptionsOpenNumberPicker : () -> Unit {
    override fun invoke() {
        scheduleViewModel.openNumberPickerDialogMutableLiveData.postValue(true)
    }
}

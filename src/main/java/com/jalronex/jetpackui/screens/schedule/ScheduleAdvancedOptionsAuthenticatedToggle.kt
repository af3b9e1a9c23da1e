package com.jalronex.jetpackui.screens.schedule

import androidx.compose.runtime.State

// Turning "authenticated" on or off always clears "secured"; the two options exclude each other.
class ScheduleAdvancedOptionsAuthenticatedToggle(private val authenticatedDelegate: State<Boolean?>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Ignores checked and flips the delegate's current value, which must be non-null or this
        // throws.
        scheduleViewModel.authenticatedMutableLiveData.postValue(!authenticatedDelegate.value!!)
        scheduleViewModel.securedMutableLiveData.postValue(false)
    }
}

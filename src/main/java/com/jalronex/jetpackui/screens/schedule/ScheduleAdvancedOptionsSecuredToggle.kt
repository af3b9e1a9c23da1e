package com.jalronex.jetpackui.screens.schedule

import androidx.compose.runtime.State

// Turning "secured" on or off always clears "authenticated"; the two options exclude each other.
class ScheduleAdvancedOptionsSecuredToggle(private val securedDelegate: State<Boolean?>) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        scheduleViewModel.authenticatedMutableLiveData.postValue(false)
        // Ignores checked and flips the delegate's current value, which must be non-null or this
        // throws.
        scheduleViewModel.securedMutableLiveData.postValue(!securedDelegate.value!!)
    }
}

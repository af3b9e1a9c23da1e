/*
 * Handles the header menu's reschedule item: it moves the view model to the reschedule page, then
 * flips showMenu so an open menu closes.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class ConferenceInfoHeaderRescheduleClick(private val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.moveToReschedulePage()
        // Toggle the header menu
        showMenu.value = !showMenu.value
    }
}

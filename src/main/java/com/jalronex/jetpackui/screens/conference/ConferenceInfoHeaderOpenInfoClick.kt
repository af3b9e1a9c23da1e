/*
 * Handles the header menu's info item: it asks conferenceInfoViewModel to open the conference
 * info, then flips showMenu so an open menu closes.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class ConferenceInfoHeaderOpenInfoClick(private val showMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.openConferenceInfo()
        // Toggle the header menu
        showMenu.value = !showMenu.value
    }
}

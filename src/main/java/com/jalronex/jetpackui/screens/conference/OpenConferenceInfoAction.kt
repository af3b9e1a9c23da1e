/*
 * Menu item action that asks conferenceInfoViewModel to open conference info, then flips the
 * shared menu flag.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class OpenConferenceInfoAction(val showMenu: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.openConferenceInfo()
        showMenu.value = !showMenu.value
    }
}

/*
 * Menu item action that requests the reschedule page, then flips the shared menu flag, which
 * closes a menu that is open.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class MoveToReschedulePageAction(val showMenu: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.moveToReschedulePage()
        showMenu.value = !showMenu.value
    }
}

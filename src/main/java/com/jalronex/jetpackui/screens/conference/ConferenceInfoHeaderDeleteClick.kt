/*
 * Handles the header menu's delete item. It sets the shared dialog flag so the confirmation
 * appears, then flips showMenu, so an open menu (true) closes.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class ConferenceInfoHeaderDeleteClick(
    private val openDeleteConfirmationDialog: MutableState<Boolean>,
    private val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDeleteConfirmationDialog.value = true
        // Toggle the header menu
        showMenu.value = !showMenu.value
    }
}

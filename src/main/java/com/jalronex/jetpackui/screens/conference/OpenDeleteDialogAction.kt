/*
 * Shows the delete confirmation dialog by setting its flag to true and flips the menu flag;
 * nothing is deleted here.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class OpenDeleteDialogAction(
    val openDeleteConfirmationDialog: MutableState<Boolean>,
    val showMenu: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        openDeleteConfirmationDialog.value = true
        showMenu.value = !showMenu.value
    }
}

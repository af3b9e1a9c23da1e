/*
 * Dismisses the delete confirmation dialog by setting its shared Compose state to false.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class CloseDeleteDialogAction(val openDeleteConfirmationDialog: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        openDeleteConfirmationDialog.value = false
    }
}

/*
 * Dismiss handler that clears the same dialog flag the header delete handler sets, closing the
 * dialog without deleting anything.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class DeleteConferenceDismissClick(private val openDeleteConfirmationDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Dismiss confirmation delete dialog
        openDeleteConfirmationDialog.value = false
    }
}

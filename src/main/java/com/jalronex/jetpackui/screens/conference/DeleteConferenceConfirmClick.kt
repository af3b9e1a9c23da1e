/*
 * Confirm handler for the delete dialog: it deletes the current conference through the view model,
 * then clears the dialog flag.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class DeleteConferenceConfirmClick(private val openDeleteConfirmationDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
            // Delete the current conference
            conferenceInfoViewModel.deleteConference()
            // This runs only after deleteConference returns, so an exception from it leaves the
            // dialog open.
            openDeleteConfirmationDialog.value = false
    }
}

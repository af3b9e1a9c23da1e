/*
 * Confirms deletion by asking conferenceInfoViewModel to delete the conference, then closes the
 * confirmation dialog.
 */
package com.jalronex.jetpackui.screens.conference

import androidx.compose.runtime.MutableState

class ConfirmDeleteAction(
    val openDeleteConfirmationDialog: MutableState<Boolean>,
    ): () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.deleteConference()
        openDeleteConfirmationDialog.value = false
    }
}

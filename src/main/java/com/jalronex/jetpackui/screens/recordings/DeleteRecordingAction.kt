/*
 * Callback bound to one Recording that asks the view model to delete that recording by its
 * recordingID.
 */
package com.jalronex.jetpackui.screens.recordings

import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.Recording

internal class DeleteRecordingAction(
    private val viewModel: RecordingViewModel, private val items: Recording
) : () -> Unit {
    override fun invoke() = viewModel.deleteRecording(items.recordingID)
}

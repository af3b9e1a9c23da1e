/*
 * Callback whose branch is fixed when it is built: if transcription is completed, it asks the
 * fragment for hardware permission; otherwise it starts transcription of this recording.
 */
package com.jalronex.jetpackui.screens.recordings

import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.Recording

internal class RequestPermissionOrTranscribeAction(
    private val isTranscriptionCompleted: Boolean,
    private val viewModel: RecordingViewModel,
    private val items: Recording
) : () -> Unit {
    override fun invoke() {
        if (isTranscriptionCompleted) {
            // Called with no arguments, and skipped if fragment is null.
            viewModel.fragment?.requestHardwarePermission()
            // Returning here means a completed recording never starts transcription.
            return
        }
        viewModel.startTranscription(items.recordingID)
    }
}

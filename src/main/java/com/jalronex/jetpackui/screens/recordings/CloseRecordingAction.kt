/*
 * Callback that closes the recording through the shared recordingViewModel's fragment.
 */
package com.jalronex.jetpackui.screens.recordings

internal object CloseRecordingAction : () -> Unit {
    override fun invoke() = recordingViewModel.fragment!!.closeRecording()
}

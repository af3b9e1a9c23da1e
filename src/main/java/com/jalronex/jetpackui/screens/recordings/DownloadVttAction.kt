/*
 * Callback that asks for the transcription of one recording in "vtt" form, then hides the format
 * dialog and posts false to permissionAccepted.
 */
package com.jalronex.jetpackui.screens.recordings

import androidx.compose.runtime.MutableState
import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel

internal class DownloadVttAction(
    private val viewModel: RecordingViewModel,
    val title: String,
    val recordingID: String,
    val openTranscriptionFormatDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.downloadTranscription(title, recordingID, "vtt")
        openTranscriptionFormatDialog.value = false
        // The flag is reset after each download request.
        viewModel?.permissionAccepted?.postValue(false)
    }
}

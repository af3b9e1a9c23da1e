/*
 * Callback that opens one recording's video: it posts the file as the video URL, sets it as the
 * current file, opens the video view, then posts the recording ID.
 */
package com.jalronex.jetpackui.screens.recordings

import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.Recording

internal class OpenVideoAction(
    private val viewModel: RecordingViewModel, private val items: Recording
) : () -> Unit {
    override fun invoke() {
        viewModel.videoURL.postValue(items.file)
        viewModel.setFile(items.file)
        viewModel.openVideoView()
        viewModel.recordingId.postValue(items.recordingID)
    }
}

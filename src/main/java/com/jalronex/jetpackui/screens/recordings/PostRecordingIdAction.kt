/*
 * Callback that posts one Recording's recordingID to the view model's recordingId, with no other
 * effect.
 */
package com.jalronex.jetpackui.screens.recordings

import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.Recording

internal class PostRecordingIdAction(
    private val viewModel: RecordingViewModel, private val items: Recording
) : () -> Unit {
    override fun invoke() =
        viewModel.recordingId.postValue(items.recordingID)
}

/*
 * Callback that asks the view model's fragment to request hardware permission, passing false and
 * this recording's file.
 */
package com.jalronex.jetpackui.screens.recordings

import com.jalronex.vconsol.ui.home.recordings.RecordingViewModel
import com.jalronex.vconsol.ui.home.recordings.entity.Recording

internal class RequestHardwarePermissionAction(
    private val viewModel: RecordingViewModel, private val recording: Recording
) : () -> Unit {
    override fun invoke() {
        // The safe call skips the request when no fragment is set.
        viewModel.fragment?.requestHardwarePermission(false, recording.file)

    }
}

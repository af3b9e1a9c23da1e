/*
 * Composable entry point that draws the meeting screen for the given SFU meeting view model.
 */
package com.jalronex.vconsol.ui.meetingv2

import androidx.compose.runtime.Composable
import com.jalronex.jetpackui.screens.meetingv2.sfu.MeetingScreenCompose

@Composable
internal fun MeetingContent(viewModel: SfuMeetingViewModel) {
    MeetingScreenCompose(viewModel)
}

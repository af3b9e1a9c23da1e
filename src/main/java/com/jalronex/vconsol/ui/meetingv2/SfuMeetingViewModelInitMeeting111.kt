package com.jalronex.vconsol.ui.meetingv2

import androidx.compose.runtime.Composable
import com.jalronex.jetpackui.screens.meetingv2.sfu.MeetingScreenCompose

/**
 * Composable block that renders the meeting screen for the given view model.
 */
internal class SfuMeetingViewModelInitMeeting111(private val viewModel: SfuMeetingViewModel) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        MeetingScreenCompose(viewModel)
    }

}

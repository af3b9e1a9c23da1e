/*
 * Invoking passes doneOnClick to meetingInfoV2ViewModel.updateMeetingInfo instead of calling it
 * directly.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal class MeetingShareInfoV2EditDoneOnClick(
    private val doneOnClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        meetingInfoV2ViewModel.updateMeetingInfo(doneOnClick)
    }

}

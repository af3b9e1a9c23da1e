/*
 * Singleton callback that asks meetingInfoV2ViewModel to share the H323 conference info.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal object MeetingShareinfoV2ComposeShareH323Info : () -> Unit {
    override fun invoke() {
        meetingInfoV2ViewModel.shareH323ConferenceInfo()
    }
}

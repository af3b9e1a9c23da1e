/*
 * Singleton callback that asks meetingInfoV2ViewModel to share the webinar info.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal object MeetingShareinfoV2ComposeShareWebinarInfo : () -> Unit {
    override fun invoke() {
        meetingInfoV2ViewModel.shareWebinarInfo()
    }
}

/*
 * Singleton callback that asks meetingInfoV2ViewModel to share the active conference info.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal object MeetingShareinfoV2ComposeShareActiveInfo : () -> Unit {
    override fun invoke() {
        meetingInfoV2ViewModel.shareActiveConferenceInfo()
    }
}

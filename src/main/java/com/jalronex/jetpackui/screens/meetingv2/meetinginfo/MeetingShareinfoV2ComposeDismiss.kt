/*
 * Dismisses meetingInfoV2ViewModel's fragment when invoked, and does nothing if fragment is null.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal object MeetingShareinfoV2ComposeDismiss : () -> Unit {
    override fun invoke() {
        meetingInfoV2ViewModel.fragment?.dismiss()
    }
}

/*
 * A submit callback with no state: each call runs viewModel.inviteParticipants.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

internal object MeetingInviteSubmitAction : Function0<Unit> {
    override fun invoke() {
        viewModel.inviteParticipants()
    }
}

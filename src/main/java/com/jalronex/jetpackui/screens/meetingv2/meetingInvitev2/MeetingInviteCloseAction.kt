/*
 * A close callback with no state: each call asks viewModel to close the dialog.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

internal object MeetingInviteCloseAction : Function0<Unit> {
    override fun invoke() {
        viewModel.closeDialog()
    }
}

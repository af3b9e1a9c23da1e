/*
 * Singleton click handler that calls conferenceInfoViewModel.moveToinvitees on each click.
 */
package com.jalronex.jetpackui.screens.conference

object MoveToInviteesAction : () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.moveToinvitees()
    }
}

/*
 * Singleton click handler that sends the view model to the invitees screen.
 */
package com.jalronex.jetpackui.screens.conference

object ConferenceMoreDetailsInviteesClick : () -> Unit {
    override fun invoke() {
        // Move to invitees screen
        conferenceInfoViewModel.moveToinvitees()
    }
}

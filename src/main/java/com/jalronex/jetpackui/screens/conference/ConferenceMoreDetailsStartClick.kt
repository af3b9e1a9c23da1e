/*
 * Singleton start handler that passes the view model's meetingID to
 * handleStartConferenceButtonClick, throwing NullPointerException if that ID is null.
 */
package com.jalronex.jetpackui.screens.conference

object ConferenceMoreDetailsStartClick : () -> Unit {
    override fun invoke() {
        handleStartConferenceButtonClick(conferenceInfoViewModel.meetingID!!)
    }
}

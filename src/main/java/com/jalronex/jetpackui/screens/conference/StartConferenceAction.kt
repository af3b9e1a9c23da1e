/*
 * Starts the conference with the view model's meetingID; a null ID throws NullPointerException.
 */
package com.jalronex.jetpackui.screens.conference

object StartConferenceAction : () -> Unit {
    override fun invoke() {
        handleStartConferenceButtonClick(conferenceInfoViewModel.meetingID!!)
    }
}

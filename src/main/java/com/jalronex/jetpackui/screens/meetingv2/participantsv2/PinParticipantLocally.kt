package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.runtime.MutableState

import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

import vc.lib.entity.Participant

class PinParticipantLocally(
    private val participant: Participant,
    private val viewModel: SfuMeetingViewModel,
    private val pinTextState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // pin(true) is the local pin: it tells the participant manager and flips pinnedLocally,
        // so pinUserLocally and the label below read the new value.
        participant.pin(true)
        viewModel.pinUserLocally(participant)
        // The label offers the reverse of the current pin state.
        pinTextState.value = if (participant.pinnedLocally) "Unpin user locally" else "Pin user locally"
    }
}

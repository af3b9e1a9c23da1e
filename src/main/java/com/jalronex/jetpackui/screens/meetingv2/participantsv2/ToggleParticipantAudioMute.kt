/*
 * Flips the participant's audio mute by reading audioMuted and passing its negation to muteAudio.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import vc.lib.entity.Participant

class ToggleParticipantAudioMute(private val participant: Participant) : () -> Unit {
    override fun invoke() =
        participant.muteAudio(!participant.audioMuted)
}

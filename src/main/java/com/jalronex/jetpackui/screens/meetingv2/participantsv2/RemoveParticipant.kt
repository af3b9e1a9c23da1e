/*
 * Calls remove() on the wrapped participant each time it is invoked.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import vc.lib.entity.Participant

class RemoveParticipant(private val participant: Participant) : () -> Unit {
    override fun invoke() = participant.remove()
}

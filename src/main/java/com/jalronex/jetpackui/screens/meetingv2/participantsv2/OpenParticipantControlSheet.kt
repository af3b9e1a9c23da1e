/*
 * Stores the given participant as the selected active participant, then navigates to the
 * participant control bottom-sheet destination, setting the selection first so it is in place
 * before navigation.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import com.jalronex.vconsol.R
import com.jalronex.vconsol.utils.Utilities

import vc.lib.entity.Participant

class OpenParticipantControlSheet(private val participant: Participant) : () -> Unit {
    override fun invoke() {
        participantsV2ViewModel.selectedActiveParticipant = participant
        Utilities.moveToDestination(R.id.activeParticipantControlBottomSheetV2Fragment)
    }
}

/*
 * Click action that calls moveToWaitingRoom on the participant it was built with;
 * MoveToWaitingRoomOption creates it.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.internal.Lambda
import vc.lib.entity.Participant

internal class MoveToWaitingRoomClick(
    private val participant: Participant,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        participant.moveToWaitingRoom()
    }
}

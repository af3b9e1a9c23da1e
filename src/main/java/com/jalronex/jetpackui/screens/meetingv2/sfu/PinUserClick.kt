package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.internal.Lambda
import vc.lib.entity.Participant

internal class PinUserClick(
    private val participant: Participant,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Calls pin() with no argument, unlike the local pin handler's pin(true).
     */
    override fun invoke() {
        participant.pin()
    }
}

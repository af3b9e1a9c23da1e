/*
 * Click action that calls demote on the participant it was built with; DemoteOption creates one
 * each time it composes.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import kotlin.jvm.internal.Lambda
import vc.lib.entity.Participant

internal class DemoteClick(
    private val participant: Participant,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        participant.demote()
    }
}

/*
 * Click action for the local pin entry. It calls pin(true) on the participant first, then passes
 * the same participant to the view model's pinUserLocally.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import kotlin.jvm.internal.Lambda
import vc.lib.entity.Participant

internal class PinLocallyClick(
    private val participant: Participant,
    private val viewModel: SfuMeetingViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        participant.pin( true )

        viewModel.pinUserLocally( participant )
    }
}

/*
 * Click action for the make-moderator entry. It first writes false to the shared
 * makeModeratorOptionClicked state and then asks the view model to make the participant co-host.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.runtime.MutableState
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import kotlin.jvm.internal.Lambda
import vc.lib.entity.Participant

internal class MakeCoHostClick(
    private val viewModel: SfuMeetingViewModel,
    private val participant: Participant,
    private val makeModeratorOptionClicked: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        makeModeratorOptionClicked.value = false
        viewModel.requestToMakeCoHost(participant)
    }
}

package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.runtime.State

import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet

import kotlinx.coroutines.CoroutineScope

import vc.lib.entity.Participant

internal class VideoOptionsDismissAction(
    private val autoMaticallyCloseBottomSheet: Boolean,
    private val videoOptionsBottomsheet: VideoOptionsBottomsheet,
    private val participant: Participant?,
    private val waiting: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Closes the sheet while waiting or when auto-close is set, and drops the dialog once there is no participant.
    override suspend fun invoke(scope: CoroutineScope) {
        // Both checks run independently, so a null participant while waiting calls both dismiss
        // and dismissDialog.
        if (waiting.value == true || autoMaticallyCloseBottomSheet) videoOptionsBottomsheet.dismiss()
        // This does not depend on the first check: any null participant drops the dialog, even
        // when the sheet was not closed above.
        if (participant == null) videoOptionsBottomsheet.dismissDialog()
    }

}

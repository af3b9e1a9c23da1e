/*
 * Provides the meeting confirmation dialogs. ConfirmationDialogComposeV2 turns a type constant
 * into a title, a message and a fragment action. It then hands them to MeetingConfirmationCompose,
 * the shared layout that the mute-all dialog also uses. The layout itself holds no state. Its
 * buttons only invoke the lambdas passed in.
 */
package com.jalronex.jetpackui.screens.meetingv2.confirmationdialogv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsolTransparentButton
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2.ConfirmationDialogV2Fragment
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Asks the host to confirm unlocking the meeting or stopping the recording, the broadcast, the
 * webinar stream or someone's share (type 1 to 5); Cancel closes the dialog.
 */
@Composable
fun ConfirmationDialogComposeV2(type: Int, fragment: ConfirmationDialogV2Fragment, meetingViewModel: SfuMeetingViewModel) {
    // Each branch builds a Triple of two string resource ids and a function reference bound to the
    // fragment. Any type that matches none of the four named constants takes the else branch,
    // which is the stop-sharing dialog.
    val (title, message, action) = when (type) {
        Constants.CONFIRMATION_UNLOCK -> Triple(R.string.unlock_conference, R.string.confirm_unlock_message, fragment::handleMeetingUnlock)
        Constants.CONFIRMATION_STOP_RECORD -> Triple(R.string.meeting_more_stop_recording, R.string.confirm_stop_record_message, fragment::handleRecordStop)
        Constants.CONFIRMATION_STOP_LIVE_STREAM -> Triple(R.string.meeting_morestop_broadcast, R.string.confirm_stop_broadcast_message, fragment::handleStopLiveStreaming)
        Constants.CONFIRMATION_STOP_WEBINAR -> Triple(R.string.stop_webinar, R.string.confirm_stop_webinar_message, fragment::handleStopWebinar)
        else -> Triple(R.string.stop_sharing_txt, R.string.confirm_revoke_message, fragment::handleRevokeContentPermission)
    }
    // The confirm label is always "ok", and Cancel always dismisses the fragment. Confirm runs
    // only the chosen fragment handler.
    MeetingConfirmationCompose(stringResource(title), stringResource(message), stringResource(R.string.ok), fragment::dismiss, action)
}

/** A title, a message, and Cancel and confirm buttons at the end. */
@Composable
fun MeetingConfirmationCompose(title: String, message: String, confirmText: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
    // The title uses the heading text size and the message uses the secondary text colour. The
    // parts are spaced 16dp apart on the primary background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_16dp))
    ) {
        vconsolTextview(title, fontSize = dimensionResource(R.dimen.text_heading_size).value.sp)
        vconsolTextview(message, color = AppTheme.colors.txtSecondary)
        // spacedBy with Alignment.End packs both buttons against the right edge, 8dp apart. Cancel
        // comes first, so it sits to the left of the confirm button.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_8dp), Alignment.End)) {
            vconsolTransparentButton(stringResource(R.string.cancel), Modifier, onCancel)
            vconsolButton(confirmText, Modifier, onClick = onConfirm)
        }
    }
}

/*
 * Builds the exit dialog as a column of a title and full-width buttons, each of which calls back
 * into the hosting fragment. Leaving calls leaveMeeting(false), and the moderator-only option
 * calls leaveMeeting(true). The last button only dismisses the dialog. Nothing is held in state:
 * the layout depends on isModerator alone.
 */
package com.jalronex.jetpackui.screens.meetingv2.exitmeetingv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.exitmeetingv2.ExitDialogFragmentV2
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * With isModerator false, the dialog shows just the leave and cancel buttons. With true, the
 * error-coloured end-for-all button is added between them.
 */
@Composable
fun ExitDialogComposeV2(fragment: ExitDialogFragmentV2, isModerator: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.dimen_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_8dp))
    ) {
        vconsolTextview(
            text = stringResource(R.string.exit_meeting_title),
            fontSize = dimensionResource(R.dimen.text_heading_size).value.sp
        )
        // The Boolean passed to leaveMeeting is the only difference between this call and the
        // end-for-all call below: false here, true there.
        vconsolButton(
            stringResource(R.string.exit_meeting_leave),
            Modifier.fillMaxWidth(),
            onClick = { fragment.leaveMeeting(false) }
        )
        // This is the only place isModerator is read.
        if (isModerator) {
            vconsolButton(
                stringResource(R.string.exit_meeting_end_for_all),
                Modifier.fillMaxWidth(),
                backgroundColor = AppTheme.colors.bgError,
                onClick = { fragment.leaveMeeting(true) }
            )
        }
        // This button never calls leaveMeeting; it only dismisses the fragment, so the user stays
        // in the meeting.
        vconsolButton(
            stringResource(R.string.exit_negative_text),
            Modifier.fillMaxWidth(),
            backgroundColor = AppTheme.colors.bgSecondary,
            contentColor = AppTheme.colors.txtPrimary,
            onClick = { fragment.dismiss() }
        )
    }
}

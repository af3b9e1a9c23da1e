/*
 * Renders one row for a passive participant: an avatar with the name's first letter, the name on
 * one line, and a hand icon while the hand is raised. For moderators the whole row is clickable. A
 * click stores the participant in the participants view model and then moves to the
 * passive-participant control destination. For everyone else the row is display-only.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import com.jalronex.vconsol.utils.Utilities
import vc.lib.entity.Participant

/**
 * One passive participant: initial, name, and the hand while it is raised.
 */
@Composable
fun SinglePassiveParticipantV2Compose(
    participant: Participant,
    participantsViewModel: ParticipantsV2ViewModel,
    sfuMeetingViewModel: SfuMeetingViewModel
) {
    // orEmpty turns a null name into "". The avatar then gets an empty letter, since take(1) of ""
    // is "".
    val name = participant.name.orEmpty()
    // The host opens the participant's sheet: promote or move to the waiting room.
    Row(modifier = Modifier.fillMaxWidth().clickable(enabled = sfuMeetingViewModel.isModerator()) {
        // The participant is stored before navigating, so the value is already set when
        // moveToDestination runs.
        participantsViewModel.selectedActiveParticipant = participant
        Utilities.moveToDestination(R.id.passiveParticipantControlV2Fragment)
    }, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.padding(dimensionResource(id = R.dimen.component_default_margin))) {
            // Only the first character is taken and uppercased. For example, "zed" gives "Z".
            RoundedImageView(text = name.take(1).uppercase())
        }
        // weight(1f) together with a single line keeps a long name from pushing the hand icon off
        // the row.
        vconsolTextview(
            text = name,
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            modifier = Modifier.weight(1f),
            maxLines = 1
        )
        // The icon is only added while raised is true; otherwise the row ends after the name.
        if (participant.raised) {
            vconsolImageView(
                painterResource = painterResource(id = R.drawable.ic_meeting_more_raise_hand),
                modifier = Modifier.padding(dimensionResource(id = R.dimen.component_default_margin)).size(24.dp),
                scale = ContentScale.Fit
            )
        }
    }
}

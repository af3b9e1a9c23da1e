/*
 * Renders one participant waiting to be admitted to a conference as a clickable row showing an
 * avatar initial, the name and, for passive participants, a tag. Clicking the row flips a saved
 * selection flag. While the flag is set, an animated row of accept and reject labels slides in
 * below. Those labels forward to a control helper built from the conference manager and the
 * participant.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.ParticipantTag
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.halfSizeOfScreenWidth
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.waiting.WaitingParticipantV2ControlHelper
import com.jalronex.vconsol.ui.theming.AppTheme

import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.Participant

@Composable
fun SingleWaitingParticipantV2Compose(
    participant: Participant,
    conferenceManager: IConferenceFunctions,
    participantsV2ViewModel: ParticipantsV2ViewModel
){
    // A new helper is built on every recomposition from the current participant and manager, and
    // the accept and reject lambdas call the instance from that pass.
    val waitingParticipantV2ControlHelper = WaitingParticipantV2ControlHelper(conferenceManager, participant)
    // rememberSaveable keeps the expanded state across recomposition and saved-state restoration,
    // and every entry starts collapsed.
    val isSelected = rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ){
        // The initial is the first character of the name, upper-cased, so "alice" gives "A". A
        // null name becomes the string "null" through toString, which gives "Null" as the initial
        // and "null" as the username.
        SingleWaitingParticipant(
            iconText = participant.name?.take(1).toString().capitalize(),
            username = participant.name.toString(),
            onClick = {
                 isSelected.value = !isSelected.value
            },
            participant = participant
        )
        // The options are shown only while the flag is true, and each click on the row toggles it,
        // so a second click hides them again.
        AnimatedVisibility(visible = isSelected.value) {
                ExpandedParticipantOptions(
                    acceptButtonClick = {
                        waitingParticipantV2ControlHelper.accept()
                    },
                    rejectButtonClick = {
                        waitingParticipantV2ControlHelper.reject()
                    }
                )
        }
    }
}

/**
 * The caller passes only iconText, username, onClick and participant, so imageAvailable stays
 * false and imageUrl stays null. RoundedImageView therefore gets the text initial rather than an
 * image.
 */
@Composable
private fun SingleWaitingParticipant(
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: () -> Unit = {},
    participant: Participant
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.component_default_margin))
        ) {
            RoundedImageView(
                text = iconText, imageAvailable = imageAvailable, imageUrl = imageUrl,
                padding = dimensionResource(id = R.dimen.zero_dp)
            )
        }
        // The text column fills the remaining width and is centred vertically against the avatar
        // box.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Center
        ) {
            // The name is capped at half the screen width and one line, so long names do not push
            // the row wider.
            vconsolTextview(
                text = username,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier
                    .width(halfSizeOfScreenWidth())
                    .padding(bottom = dimensionResource(id = R.dimen.margin_5_dp)),
                maxLines = 1
            )

            // Show the "passive" tag for passive participants
            if (participant.type == "passive") {
                // The check is an exact, case-sensitive match on the type string, so any other
                // value shows no tag.
                ParticipantTag(
                    text = stringResource(id = R.string.passive),
                    color = AppTheme.colors.bgQuinary
                )
            }
        }
    }
}

/**
 * The two labels are spread with SpaceAround across the full width. Each one's clickable modifier
 * invokes its callback directly, with no confirmation step.
 */
@Composable
private fun ExpandedParticipantOptions(
    acceptButtonClick: () -> Unit,
    rejectButtonClick: () -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ){
        vconsolTextview(
            text = stringResource(id = R.string.accept),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .clickable(
                    onClick = acceptButtonClick
                ),
            color = colorResource(id = R.color.bg_brand_primary))

        // The reject label is coloured with the warning colour, while accept uses the primary
        // brand colour.
        vconsolTextview(
            text = stringResource(id = R.string.reject),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .clickable(
                    onClick = rejectButtonClick
                ),
            color = colorResource(id = R.color.bg_warning))
    }
}

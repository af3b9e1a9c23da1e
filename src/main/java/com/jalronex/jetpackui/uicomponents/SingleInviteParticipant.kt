/*
 * Renders two clickable participant rows: an avatar from RoundedImageView on the left, then a
 * column with the name, an optional moderator tag and, in the second row, a time line. Both take
 * the display name, avatar text and image as separate parameters and use the participant object
 * only for the moderator check and, in the second, its start and end times. A tap anywhere on the
 * row calls the caller's onClick; neither composable holds state, so each recomposition rereads
 * the participant. The two detect moderators differently: a Boolean flag on InvitedParticipant
 * versus a role string on HistoryParticipant.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipant
import com.jalronex.vconsol.ui.home.history.entity.HistoryParticipant
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

/**
 * The defaults for iconText and username are placeholders, so callers must pass real values;
 * participant is read only for its moderator flag.
 */
@Composable
fun SingleInviteParticipant(
    participant: InvitedParticipant,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: () -> Unit
) {
    // clickable comes after fillMaxWidth, so the tap area spans the full row width, not just the
    // avatar and text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RoundedImageView(
            text = iconText,
            imageAvailable = imageAvailable,
            imageUrl = imageUrl,
            padding = dimensionResource(R.dimen.dimen_16dp)
        )

        // This fillMaxWidth takes the width left after the avatar, because Row measures its
        // children in order.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.component_default_margin)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = username,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(R.dimen.dimen_8dp)
                    ),
            )
            // With no braces, only the tag call is conditional, so a non-moderator row shows just
            // the name.
            if (participant.moderator)
            ParticipantTag(text = stringResource(R.string.moderator_tag), color = colorResource(R.color.bg_brand_primary))
        }
    }
}

/**
 * Unlike the invite row, this row has a fixed 100.dp height, so the name, tag and time line must
 * fit inside it.
 */
@Composable
fun SingleActiveConferenceParticipant(
    participant: HistoryParticipant,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RoundedImageView(
            text = iconText,
            imageAvailable = imageAvailable,
            imageUrl = imageUrl,
            padding = dimensionResource(R.dimen.dimen_16dp)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.component_default_margin)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            vconsolTextview(
                text = username,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(R.dimen.dimen_8dp)
                    ),
            )
            // This is an exact, case-sensitive string match, so a role of "Moderator" or "
            // moderator" shows no tag.
            if (participant.role == "moderator")
                ParticipantTag(
                    text = stringResource(R.string.moderator_tag),
                    color = colorResource(R.color.bg_brand_primary)
                )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // Both strings are recomputed from the same startTime and endTime on every
                // recomposition, then joined on one line as "diff, date".
                val timeDiffText = Utilities.getTimeDifference(participant.startTime, participant.endTime)
                val dateText: String = Utilities.getStartAndEndTime(participant.startTime, participant.endTime)
                // This line passes the theme's secondary text colour, while the name above passes
                // no colour.
                vconsolTextview(
                    text = "$timeDiffText, $dateText",
                    fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    color = AppTheme.colors.txtSecondary,
                )
            }

        }
    }
}

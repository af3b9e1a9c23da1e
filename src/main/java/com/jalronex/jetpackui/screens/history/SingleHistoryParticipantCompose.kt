/*
 * Renders one participant of a history entry as a horizontal row: a letter avatar, then a column
 * with the name, an optional moderator tag and a line of timing details. The avatar and moderator
 * tag are decided only from the participant's own fields. The duration and time range are
 * formatted by Utilities from the participant's start and end times. The participant's name must
 * be non-empty, because taking its first character throws on an empty string.
 */
package com.jalronex.jetpackui.screens.history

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.ParticipantTag
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.entity.HistoryParticipant
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

@Composable
fun SingleHistoryParticipantCompose(participant: HistoryParticipant) {
    // Centering vertically keeps the avatar aligned with the middle of the text column, whether or
    // not the moderator tag adds height.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar shows the capitalized first letter of the participant's name
        RoundedImageView(
            text = participant.name.first().toString().capitalize(),
            imageAvailable = false,
            padding = dimensionResource(id = R.dimen.dimen_16dp)
        )
        // Because the avatar is placed first, fillMaxWidth here takes only the width left over
        // after the avatar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.component_default_margin)
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The comparison is exact and case-sensitive, so a role such as "Moderator" gets no
            // tag.
            var role =
                participant.role == "moderator"
            vconsolTextview(
                text = participant.name,
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.component_default_margin))
            )
            // The tag sits between the name and the timing line, so non-moderator rows are one
            // line shorter.
            if (role) {
                ParticipantTag(
                    text = stringResource(id = R.string.moderator_tag),
                    color = AppTheme.colors.bgBrandPrimary
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both values come from the same start and end times, so the duration and the
                // range always describe the same interval.
                val timeDifference = Utilities.getTimeDifference(
                    participant.startTime, participant.endTime
                )
                val startAndEndTime = Utilities.getStartAndEndTime(
                    participant.startTime, participant.endTime
                )

                // The two strings are joined as "<duration>, <range>" with a comma and a space,
                // and no separator of their own is added.
                vconsolTextview(
                    text = "$timeDifference, $startAndEndTime",
                    fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
                )
            }
        }
    }
}

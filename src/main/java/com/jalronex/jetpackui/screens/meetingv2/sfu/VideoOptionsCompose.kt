/*
 * Builds the long-press options sheet for one video tile from observed meeting state: the selected
 * tile, fullscreen, share status and waiting mode. The selected tile's id is matched against the
 * active participant list to find the participant. A LaunchedEffect keyed on that participant and
 * the waiting flag runs the dismiss action whenever either one changes. Each option is wrapped in
 * AnimatedVisibility, so rows animate in and out as the moderator, own-tile, role, promotion and
 * sharing conditions change. moreOptionItem is the common row layout used by these options.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Options for the tile last long-pressed: full screen and pin for me for everyone; the host's
 * controls over that participant for moderators; stop sharing while a share runs. The sheet
 * closes itself once that participant is gone or this user is moved to the waiting room.
 */
@Composable
fun VideoOptionsCompose(viewModel: SfuMeetingViewModel, videoOptionsBottomsheet: VideoOptionsBottomsheet) {
    // The selected tile's id is compared with each participant's callID below.
    val selected by viewModel.selectedSingleVideoMutableLiveData.observeAsState()
    val fullscreen by viewModel.enableFullscreenMutableLiveData.observeAsState()
    val sharing by viewModel.screenShareStatusMutableLiveData.observeAsState()
    // observeAsState(false) never yields null. The State object itself, not just its value, is
    // handed to the dismiss action.
    val waiting = viewModel.modeWaitingLiveData.observeAsState(false)
    // The result is null when no tile is selected or when no active participant has that callID,
    // for example after they leave. In that case every participant-specific row is omitted.
    val participant = viewModel.activeParticipantLiveData.firstOrNull { it.callID == selected?.id }
    val moderator = viewModel.isModerator()
    // other is false for the user's own tile. Because the mute, role, move and remove rows all
    // require it, a moderator never sees those rows on their own tile.
    val other = participant != null && participant.callID != viewModel.conferenceManager?.me()?.callID
    // The flag is remembered across recompositions and given both to MakeCoHostClick and to the
    // row's selected argument, which is what makes that row use the brand background.
    val makeModeratorOptionClicked = remember { mutableStateOf(false) }

    // The effect runs on first composition and again whenever the participant or waiting.value
    // changes. The action is invoked with the effect's coroutine scope.
    LaunchedEffect(participant, waiting.value) {
        VideoOptionsDismissAction(false, videoOptionsBottomsheet, participant, waiting).invoke(this)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_8dp))
    ) {
        // This depends only on a selection existing. For example, a selected id with no matching
        // active participant still shows fullscreen but none of the rows below.
        AnimatedVisibility(visible = selected != null) {
            VideoOptionsFullscreenItem(fullscreen, viewModel, videoOptionsBottomsheet).invoke(this)
        }
        if (participant != null) {
            // visible is always true here, so every found participant, including the user's own
            // tile, gets the local pin row.
            AnimatedVisibility(visible = true) {
                // The label and the icon both switch on pinnedLocally, so they always agree.
                moreOptionItem(
                    text = stringResource(if (participant.pinnedLocally) R.string.txt_unpin_user_locally else R.string.txt_pin_user_locally),
                    painterResource = painterResource(if (participant.pinnedLocally) R.drawable.ic_unpin_locally else R.drawable.ic_pin_locally),
                    onClick = PinLocallyClick(participant, viewModel)
                )
            }
            // Unlike the rows after it, the global pin has no other check, so moderators can pin
            // their own tile too.
            AnimatedVisibility(visible = moderator) {
                moreOptionItem(
                    text = stringResource(if (participant.pinnned) R.string.txt_unpin_user else R.string.txt_pin_user),
                    painterResource = painterResource(if (participant.pinnned) R.drawable.ic_unpin else R.drawable.ic_pin),
                    onClick = PinUserClick(participant)
                )
            }
            AnimatedVisibility(visible = moderator && other) {
                VideoOptionsMuteAudioItem(participant).invoke(this)
            }
            AnimatedVisibility(visible = moderator && other) {
                VideoOptionsMuteVideoItem(participant).invoke(this)
            }
            // The role is compared with the exact string "moderator". Any other value, including
            // one in different case, still shows this row.
            AnimatedVisibility(visible = moderator && other && participant.role != "moderator") {
                moreOptionItem(
                    stringResource(R.string.txt_make_moderator),
                    painterResource = painterResource(R.drawable.ic_host),
                    onClick = MakeCoHostClick(viewModel, participant, makeModeratorOptionClicked),
                    selected = makeModeratorOptionClicked.value
                )
            }
            // Only promoted participants get the make-passive row.
            AnimatedVisibility(visible = moderator && other && participant.promoted) {
                moreOptionItem(
                    stringResource(R.string.txt_make_passive),
                    painterResource = painterResource(R.drawable.ic_demote),
                    onClick = DemoteClick(participant)
                )
            }
            AnimatedVisibility(visible = moderator && other) {
                moreOptionItem(
                    stringResource(R.string.txt_move_watingroom),
                    painterResource = painterResource(R.drawable.ic_waiting),
                    onClick = MoveToWaitingRoomClick(participant)
                )
            }
            AnimatedVisibility(visible = moderator && other) {
                VideoOptionsRemoveParticipantItem(participant).invoke(this)
            }
        }
        // This sits outside the participant block, so a moderator sees stop sharing while sharing
        // is true even if no participant matched the selection.
        AnimatedVisibility(visible = moderator && sharing == true) {
            VideoOptionsStopSharingItem(videoOptionsBottomsheet).invoke(this)
        }
    }
}

/**
 * One row of an options sheet: icon and label on a rounded background. A selected row is drawn
 * on the brand colour.
 */
@Composable
fun moreOptionItem(
    text: String,
    textColor: Color = AppTheme.colors.txtPrimary,
    painterResource: Painter,
    onClick: () -> Unit,
    selected: Boolean = false,
    backgroundColor: Color = AppTheme.colors.bgSecondary
) {
    // The background comes before clickable and padding, so the rounded shape and the click area
    // both cover the padded row. An unselected row uses backgroundColor at 30% alpha.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (selected) AppTheme.colors.bgBrandPrimary else backgroundColor.copy(alpha = 0.3f),
                RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is reused as the icon's content description, and the icon is tinted with the
        // same colour as the text.
        Icon(painter = painterResource, contentDescription = text, modifier = Modifier.size(24.dp), tint = textColor)
        vconsolTextview(text = text, fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp, color = textColor, maxLines = 1)
    }
}

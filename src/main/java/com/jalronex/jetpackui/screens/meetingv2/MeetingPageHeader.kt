/*
 * Builds the top bar of the meeting screen from SfuMeetingViewModel live data: a camera toggle on
 * the left, the conference title with a role label in the middle, and an end button on the right.
 * getParticipantType turns connection data, conference data and mode flags into a localized role
 * string, which MeetingPageHeader shows under the title. Both read LiveData through
 * observeAsState, so the header recomposes whenever any observed value changes. The middle section
 * opens sharing info only when waiting mode is false, and the end button always opens the exit
 * dialog.
 */
package com.jalronex.jetpackui.screens.meetingv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel

/**
 * Checks run in priority order: moderator in connection data, then moderator in conference data,
 * then the demoted or promoted transitions, then plain active or passive type from either source.
 * If nothing matches, it returns an empty string.
 */
@Composable
fun getParticipantType(viewModel: SfuMeetingViewModel): String {
    val role = viewModel.connectionDataMutableLiveData.observeAsState()
    val conferanceData = viewModel.conferenceMutableLiveData.observeAsState()
    val modeWaitingLiveData = viewModel.modeWaitingLiveData.observeAsState()
    // Kotlin's nullable equals returns false for a null receiver, so missing connection data falls
    // through. For example, a null connection role with a conference role of "moderator" still
    // yields the moderator label.
    return if (role.value?.role.equals("moderator")) {
        stringResource(id = R.string.role_moderator)
    } else if (conferanceData.value?.role.equals("moderator")) {
        stringResource(id = R.string.role_moderator)
    } else if (viewModel.isActivePassive() && !modeWaitingLiveData.value!!) {
        stringResource(id = R.string.role_active_demoted)
    } else if (viewModel.isPassiveActive() && !modeWaitingLiveData.value!!) {
        stringResource(id = R.string.role_passive_promoted)
    } else if (role.value?.type.equals("active") || conferanceData.value?.type.equals("active")) {
        stringResource(id = R.string.role_active)
    } else if (role.value?.type.equals("passive") || conferanceData.value?.type.equals("passive")) {
        stringResource(id = R.string.role_passive)
    } else {
        ""
    }
}

/**
 * Lays out three children in one full-width row. SpaceBetween places the camera group at the
 * start, the title group in the middle and the end button at the end.
 */
@Composable
fun MeetingPageHeader(viewModel: SfuMeetingViewModel) {

    val conference = viewModel.conferenceMutableLiveData.observeAsState()
    // This source is used by both the camera and end button clickables. With indication set to
    // null, those taps show no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val virtualBackScene = viewModel.videoMuteStatusLiveData.observeAsState()
    val modeActiveLiveData = viewModel.modeActiveLiveData.observeAsState()
    val modeWaitingLiveData = viewModel.modeWaitingLiveData.observeAsState()

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Caps the title width, so on a 360dp-wide screen the title takes at most 180dp and is cut to
    // one line.
    val halfScreenWidth = screenWidth/2

    // The camera button is shown only when the video mute status and active mode are both true.
    val showMediaButtons = (virtualBackScene.value!! && (modeActiveLiveData.value!!))

    val interactionSource2 = remember {
        MutableInteractionSource()
    }

    val title: String? = conference.value?.title
    val color = Color.White
    val participantType = getParticipantType(viewModel)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the image animates in and out. The wrapping Row stays in the layout, so
            // SpaceBetween still reserves the left slot.
            AnimatedVisibility(visible = showMediaButtons) {
                vconsolImageView(
                    painterResource(id = R.drawable.ic_camera_option),
                    modifier = Modifier
                        .size(50.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // When conferenceManager is null, the safe call makes the tap do
                            // nothing.
                            viewModel.conferenceManager?.toggleCamera()
                        },
                    scale = ContentScale.Fit
                )
            }
        }

        Row(
            modifier = Modifier
                .height(50.dp)
                .padding(start = dimensionResource(id = R.dimen.dimen_8dp))
                .clickable(interactionSource = interactionSource2, indication = null) {
                    // Comparing with false means both null and true skip opening sharing info.
                    if (modeWaitingLiveData.value == false) {
                        viewModel.openMeetingSharingInfo()
                    }
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ){
                // A null title leaves only the role line in the column.
                title?.let {
                    vconsolTextview(
                        text = it,
                        fontSize = dimensionResource(id = R.dimen.dimen_16dp).value.sp,
                        color = color,
                        modifier = Modifier.widthIn(
                            max = halfScreenWidth
                        ),
                        maxLines = 1,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The role line is always composed, even when getParticipantType returns an empty
                // string.
                vconsolTextview(
                    text = participantType,
                    fontSize = dimensionResource(id = R.dimen.dimen_16dp).value.sp,
                    color = color,
                )

            }
            // The arrow uses the same condition as the click handler, so it appears exactly when a
            // tap would open sharing info.
            if (modeWaitingLiveData.value == false) {
                vconsolImageView(
                    painterResource = painterResource(id = R.drawable.ic_down_arrow),
                    modifier = Modifier
                        .size(24.dp),
                    scale = ContentScale.Fit
                )
            }
        }

        vconsolImageView(
            painterResource(id = R.drawable.ic_end_button),
            modifier = Modifier
                .size(50.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // This button is not gated by any mode, so the exit dialog can be opened in
                    // every state.
                    viewModel.openMeetingExitDialog()
                },
            scale = ContentScale.Fit
        )
    }


}

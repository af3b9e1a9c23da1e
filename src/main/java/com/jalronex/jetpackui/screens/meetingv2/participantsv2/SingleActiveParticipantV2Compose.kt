/*
 * Renders one participant row in a meeting's participant list, with a tap that expands or
 * collapses an options panel below it. SingleActiveParticipantV2Compose is the entry point. On
 * each composition it stores its view models and the conference manager in file-level lateinit
 * properties, which the private helpers then read. So the helpers work only after that entry point
 * has composed at least once. The expanded panel depends on the local user: a local moderator gets
 * mute, more and remove controls from ExpandedParticipantOptions. Other users get a local pin
 * toggle, but only for rows other than their own and only when the conference media server is
 * "V2".
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.ParticipantTag
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.utils.halfSizeOfScreenWidth
import com.jalronex.jetpackui.utils.isNotH323orSip
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.ParticipantsV2ViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities
import java.util.Locale
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.entity.Participant

/**
 * Assigned at the start of every SingleActiveParticipantV2Compose call; read by
 * ExpandedParticipantOptions and moreControls to tell whether a row is the local user. Reading it
 * earlier throws UninitializedPropertyAccessException.
 */
private lateinit var conferenceManager: IConferenceFunctions
/**
 * Internal rather than private, so other code in the module can read it. Here, audioVideoControls
 * reads its branding configuration. It holds whichever view model was passed in by the most recent
 * composition of any row.
 */
internal lateinit var participantsV2ViewModel: ParticipantsV2ViewModel
/**
 * Holds the last SfuMeetingViewModel passed in; used for its conference manager and its conference
 * LiveData.
 */
private lateinit var sfuMeetingViewModel: SfuMeetingViewModel

@Composable
fun SingleActiveParticipantV2Compose(
    participant: Participant,
    viewModel: ParticipantsV2ViewModel,
    viewModel1: SfuMeetingViewModel
) {
    // These assignments must come before any helper composable runs, because the helpers read the
    // file-level properties instead of taking parameters.
    participantsV2ViewModel = viewModel
    sfuMeetingViewModel = viewModel1
    // The !! throws if the view model has no conference manager yet, so this row can only be
    // composed once a conference exists.
    conferenceManager = sfuMeetingViewModel.conferenceManager!!
    // rememberSaveable keeps the expanded state across configuration changes such as rotation;
    // plain remember would collapse the panel.
    var isExpanded = rememberSaveable { mutableStateOf(false) }
    // The initial text is replaced on the next line during every composition, so only
    // PinParticipantLocally's writes between compositions make the remembered value matter.
    var pinButtonText = remember{ mutableStateOf("Pin user") }


    // Derives the label from the participant's pinnedLocally flag on each recomposition, so the
    // text follows the model even if PinParticipantLocally set something else.
    pinButtonText.value = if(participant.pinnedLocally) "Unpin user" else "Pin user"

    // True when the local user's role is "moderator", whichever participant this row shows. False
    // when me() returns null.
    val isMe = (conferenceManager.me()?.role == "moderator")

    // Observing the LiveData recomposes this row when the conference changes, which re-evaluates
    // the mediaServer check below.
    val conferenceMutableLiveData = sfuMeetingViewModel.conferenceMutableLiveData.observeAsState()

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Builds the one-letter avatar text. For the local user it goes through
        // Utilities.getProperNameForMe, so the avatar can differ from the raw name. An empty name
        // gives an empty string from take(1).
        val participantName = if (participant.callID == conferenceManager.me()?.callID) {
            Utilities.getProperNameForMe(participant.name).take(1)
        } else {
            participant.name?.take(1)
        }
        // imageAvailable and imageUrl are left at their defaults here, so the avatar always shows
        // initials or the raised-hand icon.
        SingleActiveParticipant(
            iconText = participantName.toString().uppercase(Locale.ROOT),
            username = participant.name.toString(),
            participant = participant,
            onClick = remember(isExpanded) {
                { isExpanded.value = !isExpanded.value }
            }
        )
        // Animates the panel in and out. The checks inside run only while it is visible.
        AnimatedVisibility(visible = isExpanded.value) {
            // The moderator branch comes first, so a local moderator never sees the pin toggle.
            // Instead they get the full control panel, including on their own row.
            if (isMe) {
                // ToggleParticipantVideoMute, ToggleParticipantAudioMute,
                // OpenParticipantControlSheet and RemoveParticipant are called during composition,
                // and their results are passed on as click handlers.
                ExpandedParticipantOptions(
                    participant = participant,
                    videoMuteButtonClick = ToggleParticipantVideoMute(participant),
                    audioMuteButtonClick = ToggleParticipantAudioMute(participant),
                    moreButtonClick = OpenParticipantControlSheet(participant),
                    removeButtonclick = RemoveParticipant(participant)
                )
            } else if (conferenceManager.me()
                    ?.callID != participant.callID && conferenceMutableLiveData.value?.mediaServer == "V2"
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.component_default_margin)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // PinParticipantLocally receives the pinButtonText state together with the
                    // view model, so the handler has access to the label shown here.
                    Text(
                        text = pinButtonText.value,
                        fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                        color = AppTheme.colors.txtPrimary,
                        modifier = Modifier.clickable(onClick = PinParticipantLocally(participant, viewModel1, pinButtonText)
                        )
                    )
                }
            }
        }
    }
}

/**
 * Lays out the moderator panel: mute controls on the left, more/remove on the right, pushed apart
 * by SpaceBetween. A moderator's own row shows only the More button, because both the mute
 * controls and Remove are hidden when the callID matches me().
 */
@Composable
private fun ExpandedParticipantOptions(
    participant: Participant,
    videoMuteButtonClick: () -> Unit,
    audioMuteButtonClick: () -> Unit,
    moreButtonClick: () -> Unit,
    removeButtonclick: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.component_default_margin)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Hides the audio and video buttons on the local user's own row. When me() is null
            // this comparison is true, so the buttons show.
            if (participant.callID != conferenceManager.me()?.callID) {
                audioVideoControls(
                    participant = participant,
                    audioMuteButtonClick = audioMuteButtonClick,
                    videoMuteButtonClick = videoMuteButtonClick
                )

            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // moreControls makes its own self-check for the Remove button, so only the More button
            // appears unconditionally.
            moreControls(
                participant = participant, moreButtonClick = moreButtonClick,
                removeButtonclick = removeButtonclick
            )

        }

    }
}

/**
 * Emits the More button, and then, for other participants, a Remove button with an error-coloured
 * background and white text. Both use icon-over-label columns.
 */
@Composable
private fun moreControls(
    participant: Participant,
    moreButtonClick: () -> Unit,
    removeButtonclick: () -> Unit
) {
    //More Menu
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(end = dimensionResource(R.dimen.component_default_margin))
            .clickable(onClick = moreButtonClick)
    ) {
        vconsolImageView(
            painterResource(R.drawable.ic_options),
            Modifier.size(dimensionResource(R.dimen.participant_option_icon_size)),
            ContentScale.Fit
        )

        vconsolTextview(
            text = stringResource(R.string.more),
            fontSize = dimensionResource(R.dimen.participant_option_txt_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
        )
    }

    //Remove Button
    if (conferenceManager.me()?.callID != participant.callID) {
        // Same self-check as in ExpandedParticipantOptions; a moderator cannot remove their own
        // row from here.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .background(AppTheme.colors.bgError)
                .clickable(onClick = removeButtonclick)
        ) {
            vconsolImageView(
                painterResource(R.drawable.ic_remove_participant_button),
                Modifier.size(dimensionResource(R.dimen.participant_option_icon_size)),
                ContentScale.Fit
            )

            vconsolTextview(
                text = stringResource(R.string.remove),
                fontSize = dimensionResource(R.dimen.participant_option_txt_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin)),
                color = colorResource(R.color.always_white)
            )
        }
    }
}

/**
 * Shows up to two buttons, video first and then audio. Each needs its branding flag to be exactly
 * true and isNotH323orSip to pass for the participant. A null brand or config hides both buttons.
 */
@Composable
private fun audioVideoControls(
    participant: Participant,
    audioMuteButtonClick: () -> Unit,
    videoMuteButtonClick: () -> Unit
) {
    val isAudioMuted = participant.audioMuted
    // Both branches of getAudioMuteIcon use the same tint, so only the painter changes with the
    // mute state.
    val (muteImage, muteAudioImageTint) = getAudioMuteIcon(isAudioMuted)
    val muteText = getMuteText(isAudioMuted)

    // The video icon and text come from two flags, videoMuted and video, not from videoMuted
    // alone; see getVideoMuteIcon.
    val (videoMuteIcon, videoMuteImageTint) = getVideoMuteIcon(participant)
    val videoMuteText = getVideoMuteText(participant)

    // The == true comparison makes a null brand, config or flag count as false instead of
    // throwing.
    if (participantsV2ViewModel.brandingConfiguration.brand?.config?.PARTICIPANTBUTTONMUTEVIDEO == true && isNotH323orSip(
            participant
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.component_default_margin))
                .clickable(
                    onClick = {
                        if (!participant.videoMuted || participantsV2ViewModel.brandingConfiguration.brand!!.config!!.PARTICIPANTBUTTONUNMUTEVIDEO) {
                            videoMuteButtonClick()
                        }
                    }
                )
        ) {
            vconsolIcon(
                videoMuteIcon,
                Modifier.size(dimensionResource(R.dimen.participant_option_icon_size)),
                ContentScale.Fit,
                ColorFilter.tint(videoMuteImageTint)
            )
            vconsolTextview(
                text = videoMuteText,
                fontSize = dimensionResource(R.dimen.participant_option_txt_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
            )
        }
    }
    // Same gating as the video button, using the audio flags. When both pass, audio appears to the
    // right of video.
    if (participantsV2ViewModel.brandingConfiguration.brand?.config?.PARTICIPANTBUTTONMUTEAUDIO == true && isNotH323orSip(
            participant
        )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.component_default_margin))
                .clickable(
                    onClick = {
                        if (!participant.audioMuted || participantsV2ViewModel.brandingConfiguration.brand!!.config!!.PARTICIPANTBUTTONUNMUTEAUDIO) {
                            audioMuteButtonClick()
                        }
                    }
                )
        ) {
            vconsolIcon(
                muteImage,
                Modifier.size(dimensionResource(R.dimen.participant_option_icon_size)),
                ContentScale.Fit,
                ColorFilter.tint(muteAudioImageTint)
            )

            vconsolTextview(
                text = muteText,
                fontSize = dimensionResource(R.dimen.participant_option_txt_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier
            )
        }
    }
}

/**
 * Returns a painter and tint pair; destructured by audioVideoControls into muteImage and
 * muteAudioImageTint.
 */
@Composable
private fun getAudioMuteIcon(isAudioMuted: Boolean) =
    if (isAudioMuted) Pair(
        painterResource(R.drawable.ic_meeting_mic_muted),
        AppTheme.colors.bgQuaternary
    ) else Pair(
        painterResource(R.drawable.ic_meeting_mic_unmuted),
        AppTheme.colors.bgQuaternary
    )


/**
 * Shows the unmuted camera only when video is on and not muted. Example: videoMuted = false with
 * video = false still picks the muted icon, yet the click handler in audioVideoControls calls
 * videoMuteButtonClick, because it checks videoMuted alone.
 */
@Composable
private fun getVideoMuteIcon(participant: Participant) =
    if (!participant.videoMuted && participant.video) Pair(
        painterResource(R.drawable.ic_meeting_video_unmuted),
        AppTheme.colors.bgQuaternary
    ) else Pair(
        painterResource(R.drawable.ic_meeting_video_muted),
        AppTheme.colors.bgQuaternary
    )


/**
 * The label names the action a tap performs: a muted participant shows the "unmute" string, an
 * unmuted one shows "mute".
 */
@Composable
private fun getMuteText(isAudioMuted: Boolean) =
    if (isAudioMuted) stringResource(R.string.unmute) else stringResource(R.string.mute)


/**
 * Uses the same two-flag condition as getVideoMuteIcon, so the icon and the label always agree.
 */
@Composable
private fun getVideoMuteText(participant: Participant) =
    if (!participant.videoMuted && participant.video) stringResource(R.string.mute) else stringResource(
        R.string.unmute
    )


/**
 * Draws the collapsed row at a fixed 100 dp height: avatar with pin badges, then the name and
 * tags, then small muted-state icons. A tap anywhere on the row calls onClick.
 */
@Composable
private fun SingleActiveParticipant(
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: () -> Unit,
    participant: Participant
) {
    val isRaised = participant.raised
    val isPinned = participant.pinnned
    val isPinnedLocal = participant.pinnedLocally
    val isVideoMuted: Boolean = participant.videoMuted
    val isAudioMuted: Boolean = participant.audioMuted
    val isPresenter: Boolean = participant.presenter
    val isPromoted: Boolean = participant.promoted
    // Only participants whose type is "passive" can show the promoted tag; see the check further
    // down.
    val isEndPointExist: Boolean = participant.type == "passive"
    val isModerator: Boolean = participant.role == "moderator"
    val isH323 = participant.protocol == "h323"
    val isSIP = participant.protocol == "sip"

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {

        //Participant Image
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.padding(dimensionResource(R.dimen.component_default_margin))
            )
            {
                // A raised hand replaces the initials avatar instead of overlaying it, so the
                // initials are hidden while the hand is up.
                if (isRaised) {
                    RoundedImageView(
                        painter = painterResource(R.drawable.ic_meeting_more_raise_hand),
                        padding = dimensionResource(R.dimen.zero_dp),
                        colorFilter = ColorFilter.tint(AppTheme.colors.txtPrimary)
                    )

                } else {
                    RoundedImageView(
                        text = iconText,
                        imageAvailable = imageAvailable,
                        imageUrl = imageUrl,
                        padding = dimensionResource(R.dimen.zero_dp)
                    )
                }
                // Both pin badges are aligned to BottomEnd inside the Box, so they sit over the
                // avatar's corner.
                if (isPinned) {
                    vconsolImageView(
                        painterResource(R.drawable.ic_pin_with_background_status),
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.BottomEnd),
                        ContentScale.Fit
                    )
                }
                // The local-pin badge is suppressed when the participant is pinned for everyone,
                // so at most one badge is drawn at that spot.
                if (!isPinned && isPinnedLocal) {
                    vconsolImageView(
                        painterResource(R.drawable.ic_localpin_with_background_status),
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.BottomEnd),
                        ContentScale.Fit
                    )
                }
            }
        }

        //Participant name
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.component_default_margin))
        ) {
            // A width of half the screen and maxLines = 1 keep long names from pushing the status
            // icons off the row.
            vconsolTextview(
                text = username,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier
                    .width(halfSizeOfScreenWidth())
                    .padding(bottom = dimensionResource(R.dimen.margin_5_dp)),
                maxLines = 1
            )

            // Tags are independent checks, so several can show at once. A moderator presenter
            // joining by SIP, for example, gets SIP, moderator and presenter tags in that order.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_5_dp))
            ) {
                if (isH323) {
                    ParticipantTag(
                        stringResource(R.string.h323),
                        AppTheme.colors.bgTertiary
                    )
                }
                if (isSIP) {
                    ParticipantTag(
                        stringResource(R.string.sip),
                        AppTheme.colors.bgTertiary
                    )
                }
                if (isModerator) {
                    ParticipantTag(
                        stringResource(R.string.moderator_tag),
                        AppTheme.colors.bgBrandPrimary
                    )
                }
                // Needs both promoted and type "passive"; a promoted participant of any other type
                // gets no tag.
                if (isPromoted && isEndPointExist) {
                    ParticipantTag(
                        stringResource(R.string.promoted_tag),
                        AppTheme.colors.bgSuccess
                    )
                }
                if (isPresenter) {
                    ParticipantTag(
                        stringResource(R.string.presenter_tag),
                        AppTheme.colors.bgQuinary
                    )
                }
            }
        }

        //Participant control icons
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.component_default_margin))
        ) {
            // The column only shows muted states: an unmuted participant leaves it empty, and if
            // both are muted the two icons stack 8 dp apart, video first.
            if (isVideoMuted) {
                vconsolImageView(
                    painterResource(R.drawable.ic_meeting_video_muted),
                    modifier = Modifier.size(15.dp),
                    scale = ContentScale.Fit
                )
            }
            if (isAudioMuted) {
                vconsolImageView(
                    painterResource(R.drawable.ic_meeting_mic_muted),
                    modifier = Modifier.size(15.dp),
                    scale = ContentScale.Fit
                )
            }
        }
    }

}

/*
 * Feeds the shared meeting confirmation layout with mute-all texts and actions taken from the
 * dialog fragment; Cancel dismisses the fragment.
 */
package com.jalronex.jetpackui.screens.meeting.participants

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.screens.meetingv2.confirmationdialogv2.MeetingConfirmationCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2.MuteAllParticipantsDialogFragmentV2

/** Confirms muting every participant's microphone ("AUDIO") or camera ("VIDEO"). */
@Composable
fun MuteAllParticipantV2Compose(muteType: String, meetingViewModel: SfuMeetingViewModel, fragment: MuteAllParticipantsDialogFragmentV2) {
    // Only the exact string "VIDEO" selects the camera texts and muteAllVideo. Any other value,
    // "AUDIO" included, gets the microphone texts and muteAllAudio.
    val video = muteType == "VIDEO"
    MeetingConfirmationCompose(
        stringResource(if (video) R.string.txt_stop_participant_video else R.string.mute),
        stringResource(if (video) R.string.mute_all_video_message else R.string.mute_all_audio_message),
        stringResource(R.string.ok), fragment::dismiss,
        if (video) fragment::muteAllVideo else fragment::muteAllAudio
    )
}

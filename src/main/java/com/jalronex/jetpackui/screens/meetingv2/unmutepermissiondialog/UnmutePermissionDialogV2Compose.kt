/*
 * Fills the shared confirmation dialog for a host's unmute request with a title, a message naming
 * who muted, and an accept label. The reject and accept handlers come from the fragment. muteType
 * decides whether the audio or the video message is shown.
 */
package com.jalronex.jetpackui.screens.meetingv2.unmutepermissiondialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.screens.meetingv2.confirmationdialogv2.MeetingConfirmationCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.unmutepermission.UnmutePermissionDialogFragmentV2

/** The host's request to unmute the microphone, or with type "video" to turn the camera on. */
@Composable
fun UnmutePermissionDialogV2Compose(meetingViewModel: SfuMeetingViewModel, muteType: String, mutedBy: String, fragment: UnmutePermissionDialogFragmentV2) {
    // Only the exact string "video" picks the video message. Any other value, such as "Video",
    // shows the audio one.
    val video = muteType == "video"
    // The reject handler is passed before the accept handler, so this order must match
    // MeetingConfirmationCompose's parameters.
    MeetingConfirmationCompose(
        stringResource(R.string.unmute),
        stringResource(if (video) R.string.unmute_video_request else R.string.unmute_audio_request, mutedBy),
        stringResource(R.string.accept), fragment::handlePermissionReject, fragment::handlePermissionAccept
    )
}

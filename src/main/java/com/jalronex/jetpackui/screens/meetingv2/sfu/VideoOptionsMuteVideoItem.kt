/*
 * Renders an option row that stops or starts one participant's video. The label and icon follow
 * videoMuted, and a click sends the inverse of that flag to muteVideo.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalronex.vconsol.R

import vc.lib.entity.Participant

internal class VideoOptionsMuteVideoItem(
    private val participant: Participant
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // When videoMuted is false the row offers stop video with the plain video icon, and a
        // click calls muteVideo(true); when it is true the row offers start video and the click
        // calls muteVideo(false).
        moreOptionItem(
            text = if (participant.videoMuted) stringResource(R.string.txt_start_participant_video) else stringResource(
                R.string.txt_stop_participant_video
            ),
            painterResource = if (participant.videoMuted) painterResource(R.drawable.ic_video_mute) else painterResource(
                R.drawable.ic_video
            ),
            onClick = {
                participant.muteVideo(
                    !participant.videoMuted
                )
            }
        )

    }

}

/*
 * Renders an option row that mutes or unmutes one participant's audio. The label and icon are
 * picked from audioMuted on each composition, and a click passes the inverse of the current flag
 * to muteAudio.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalronex.vconsol.R

import vc.lib.entity.Participant

internal class VideoOptionsMuteAudioItem(
    private val participant: Participant
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // For example, when audioMuted is true the row reads as unmute with the muted mic icon,
        // and a click calls muteAudio(false).
        moreOptionItem(
            text = if (participant.audioMuted) stringResource(R.string.txt_unmute_participant) else stringResource(R.string.txt_mute_participant),
            painterResource = if (participant.audioMuted) painterResource(R.drawable.ic_mic_mute) else painterResource(
                R.drawable.ic_mic
            ),
            onClick = {
                participant.muteAudio(
                    !participant.audioMuted
                )
            }
        )
    }

}

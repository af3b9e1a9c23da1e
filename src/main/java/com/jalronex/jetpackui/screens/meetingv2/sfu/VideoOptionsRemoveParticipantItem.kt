/*
 * Renders an error-colored option row that removes the participant given at construction when
 * clicked.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

import vc.lib.entity.Participant

internal class VideoOptionsRemoveParticipantItem(
    private val participant: Participant
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The click only calls remove on the participant and does not dismiss any sheet here. The
        // text and background take the theme's error colors.
        moreOptionItem(
            stringResource(R.string.txt_remove_participant),
            painterResource = painterResource(R.drawable.ic_phone),
            onClick = { participant.remove() },
            textColor = AppTheme.colors.txtError,
            backgroundColor = AppTheme.colors.bgError
        )

    }

}

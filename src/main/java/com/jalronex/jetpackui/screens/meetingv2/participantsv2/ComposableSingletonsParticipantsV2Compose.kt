/*
 * Keeps one composable lambda that draws the options icon, sized from the icon dimension resource
 * and tinted with the theme's primary text color.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Holds the shared options icon composable used by the participants screen.
 */
internal object ComposableSingletonsParticipantsV2ComposeKt {
    /**
     * As a val in an object, this lambda is created once and the same instance is shared by every
     * reference to it.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_options),
            contentDescription = "",
            modifier = Modifier.size(
                dimensionResource(
                    id = R.dimen.icon_dimension
                )
            ),
            tint = AppTheme.colors.txtPrimary
        )
    }
}

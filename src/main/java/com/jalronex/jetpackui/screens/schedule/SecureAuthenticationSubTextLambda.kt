/*
 * Holds a composable lambda that shows one text line from string resources in the theme's
 * secondary text color.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed directly as AnimatedVisibility
 * content.
 */
val SecureAuthenticationSubTextLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    vconsolTextview(stringResource(id = R.string.securd_meeting_sub_txt), color = AppTheme.colors.txtSecondary)
}

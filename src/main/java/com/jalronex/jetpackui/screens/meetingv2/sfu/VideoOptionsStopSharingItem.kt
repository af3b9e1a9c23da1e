/*
 * Renders an error-colored stop sharing row. Its click does not stop sharing itself but asks the
 * bottom sheet to open a confirmation for revoking content permission.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoOptionsBottomsheet
import com.jalronex.vconsol.ui.theming.AppTheme

internal class VideoOptionsStopSharingItem(
    private val videoOptionsBottomsheet: VideoOptionsBottomsheet
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The first three arguments are positional, so their meaning depends on moreOptionItem's
        // parameter order, unlike the named onClick and backgroundColor.
        moreOptionItem(
            stringResource(R.string.stop_sharing_txt),
            AppTheme.colors.txtError,
            painterResource(R.drawable.ic_meeting_more_share),
            onClick = {
                videoOptionsBottomsheet.openRevokeContentPermissionConfirmation()
            },
            backgroundColor = AppTheme.colors.bgError
        )
    }

}

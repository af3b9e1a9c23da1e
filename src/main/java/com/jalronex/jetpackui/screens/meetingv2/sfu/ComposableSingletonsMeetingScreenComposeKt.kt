/*
 * Holds four composable lambdas that draw the meeting page's footer, notifications, padded content
 * and header. Each reads the shared viewModel when it runs.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.jalronex.jetpackui.screens.meetingv2.MeetingPageFooter
import com.jalronex.jetpackui.screens.meetingv2.MeetingPageHeader
import com.jalronex.jetpackui.screens.meetingv2.meetingnotifications.MeetingNotificationCompose

object ComposableSingletonsMeetingScreenComposeKt {
    /**
     * Draws the footer inside an animated-visibility scope and throws if viewModel is null.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        MeetingPageFooter(true, viewModel!!)
    }
    internal val lambda_2: @Composable () -> Unit = {
        MeetingNotificationCompose(viewModel!!)
    }
    /**
     * Takes the padding values from its caller and passes them unchanged to meetingScreenContent.
     */
    internal val lambda_3: @Composable (PaddingValues) -> Unit = {
            it ->
        meetingScreenContent(it)
    }
    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        MeetingPageHeader(viewModel!!)
    }
}

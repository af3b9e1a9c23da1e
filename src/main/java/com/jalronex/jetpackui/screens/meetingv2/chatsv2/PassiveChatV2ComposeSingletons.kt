/*
 * Passive chat page composable lambdas: empty content and a bottom bar rendering
 * PassiveChatPageBottom.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.runtime.Composable

internal object PassiveChatV2ComposeSingletons {
    // Empty content
    val emptyContent: @Composable (() -> Unit) = {}

    val bottomBar: @Composable (() -> Unit) = { PassiveChatPageBottom() }
}

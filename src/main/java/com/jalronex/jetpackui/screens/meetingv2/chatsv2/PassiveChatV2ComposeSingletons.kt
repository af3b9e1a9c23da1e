package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.runtime.Composable

/**
 * Each property is a single shared instance, returned unchanged on every access.
 */
internal object PassiveChatV2ComposeSingletons {
    // Empty content
    val lambda1: @Composable (() -> Unit) = {}

    val lambda2: @Composable (() -> Unit) = { PassiveChatPageBottom() }
}

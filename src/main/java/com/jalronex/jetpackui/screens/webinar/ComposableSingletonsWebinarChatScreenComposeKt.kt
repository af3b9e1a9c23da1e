/*
 * Holds one composable lambda that draws WebinarChatPageBottom each time it is composed.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$WebinarChatScreenComposeKt` {
    internal val lambda_1: @Composable () -> Unit = {
        WebinarChatPageBottom()
    }
}

/*
 * Holds a single composable lambda that emits nothing when it is composed.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$WebinarViewScreenComposeKt` {
    // Empty composable content
    internal val lambda_1: @Composable () -> Unit = {
    }
}

/*
 * Supplies progress-bar visibility flags as observable Compose state objects.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProgressBarVisibilityState : () -> MutableState<Boolean> {
    /**
     * Each call builds a new independent state starting at false, so callers never share one flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

/*
 * Each call returns a new MutableState that starts at true, so callers must hold on to the
 * returned instance to keep changes.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MeetingShareinfoV2ComposeEditable : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(true)
}

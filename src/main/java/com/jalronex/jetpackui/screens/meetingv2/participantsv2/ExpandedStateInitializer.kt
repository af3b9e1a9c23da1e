/*
 * Supplies a new Compose boolean state, starting at false, on each call.
 */
package com.jalronex.jetpackui.screens.meetingv2.participantsv2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ExpandedStateInitializer : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}

/*
 * Each call returns a new MutableState that starts as false, so this object can be passed wherever
 * a state factory function is expected.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ExpandedStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}

/*
 * Each invoke inverts the shared flag in place, turning false into true and true into false.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.runtime.MutableState

private class PasswordVisibilityToggle(private val passwordVisibility : MutableState<Boolean>):() -> Unit {

    override fun invoke() {
        passwordVisibility.value = !passwordVisibility.value
    }
}

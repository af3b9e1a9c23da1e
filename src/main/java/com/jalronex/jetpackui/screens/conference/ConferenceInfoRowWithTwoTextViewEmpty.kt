/*
 * Singleton no-argument callback whose invoke does nothing, usable as a no-op handler.
 */
package com.jalronex.jetpackui.screens.conference

object ConferenceInfoRowWithTwoTextViewEmpty : () -> Unit {
    override fun invoke() {}
}

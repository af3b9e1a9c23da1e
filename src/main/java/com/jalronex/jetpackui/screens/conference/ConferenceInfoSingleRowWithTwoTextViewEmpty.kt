/*
 * Another singleton callback with an empty invoke; calling it has no effect.
 */
package com.jalronex.jetpackui.screens.conference

object ConferenceInfoSingleRowWithTwoTextViewEmpty : () -> Unit {
    override fun invoke() {}
}

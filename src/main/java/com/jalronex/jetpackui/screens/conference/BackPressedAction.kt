/*
 * Singleton click handler that passes back presses to conferenceInfoViewModel.
 */
package com.jalronex.jetpackui.screens.conference

object BackPressedAction : () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.onBackPressed()
    }
}

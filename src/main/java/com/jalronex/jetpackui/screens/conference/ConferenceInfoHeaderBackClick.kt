/*
 * Singleton click handler that forwards a back press to conferenceInfoViewModel.onBackPressed.
 */
package com.jalronex.jetpackui.screens.conference

object ConferenceInfoHeaderBackClick : () -> Unit {
    override fun invoke() {
        conferenceInfoViewModel.onBackPressed()
    }
}

/*
 * Forwards a back press to viewModel, and does nothing when viewModel is null.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

internal object BackPressedLambda : () -> Unit {
    override fun invoke() {
        viewModel?.handleMeetingBackPressed()
    }
}

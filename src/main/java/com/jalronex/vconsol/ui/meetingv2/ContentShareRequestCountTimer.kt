/*
 * Counts down in one-second steps; when time runs out it clears both the view model's
 * content-share request flag and its acceptance flag.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.os.CountDownTimer

class ContentShareRequestCountTimer(
    millisInFuture: Long,
    private val viewModel: SfuMeetingViewModel
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * Ticks do nothing; only the end of the countdown has an effect.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        viewModel.isContentShareRequestAccepted = false
        viewModel.isContentShareRequested = false
    }
}

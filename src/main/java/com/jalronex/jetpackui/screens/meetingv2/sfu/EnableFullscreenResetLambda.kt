/*
 * Posts false to viewModel's fullscreen flag, and skips silently when viewModel or that live data
 * is null.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

internal object EnableFullscreenResetLambda : () -> Unit {
    override fun invoke() {
        viewModel?.enableFullscreenMutableLiveData?.postValue(false)
    }
}

/*
 * Posts the given auto-hide flag to viewModel's live data. viewModel must be non-null, or `!!`
 * throws.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu

internal object AutoHideLambda : (Boolean) -> Unit {
    override fun invoke(autoHide: Boolean) {
        viewModel!!.autoHideMutableLiveData.postValue(autoHide)
    }
}

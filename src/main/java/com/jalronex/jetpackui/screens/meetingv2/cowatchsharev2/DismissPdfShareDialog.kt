/*
 * Closes cowatchPdfShareFragment's dialog; when that dialog is null, invoking does nothing.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

internal object DismissPdfShareDialog : () -> Unit {
    override fun invoke() {
        cowatchPdfShareFragment.dialog?.dismiss()
    }
}

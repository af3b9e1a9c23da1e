/*
 * Closes the more-options sheet by calling dismiss() on meetingMoreOptionsV2Fragment when invoked.
 */
package com.jalronex.jetpackui.screens.meetingv2

internal object DismissMoreOptionsFragment : () -> Unit {
    override fun invoke() {
        meetingMoreOptionsV2Fragment.dismiss()
    }
}

/*
 * Function object that runs the supplied back-click callback when invoked.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal class MeetingShareInfoBackOnClick(
    private val backOnClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        backOnClick()
    }

}

/*
 * Function object that, when invoked, runs the supplied back callback unchanged.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal class MeetingShareInfoV2EditBackOnClick(
    private val backOnClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        backOnClick()
    }
}

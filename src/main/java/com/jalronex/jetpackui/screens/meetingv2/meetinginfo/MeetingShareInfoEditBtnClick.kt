/*
 * Function object that runs the supplied edit-button callback when invoked.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetinginfo

internal class MeetingShareInfoEditBtnClick(
    private val editBtnClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        editBtnClick()
    }
}

/*
 * Done-click callback that hands the click to the shared invitee view model.
 */
package com.jalronex.jetpackui.screens.schedule

class ScheduleSelectDoneAction : () -> Unit {
    override fun invoke() {
        scheduleSelectInviteesBaseViewModel!!.handleDoneClick()
    }
}

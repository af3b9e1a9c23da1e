package com.jalronex.jetpackui.screens.schedule

/**
 * Action for going back from the schedule conference screen.
 */
object ScheduleConferenceBackAction : () -> Unit {
    override fun invoke() {
        // One shared instance with no fields of its own; each call only delegates here.
        scheduleViewModel.onBackPress()
    }
}

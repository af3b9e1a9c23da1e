package com.jalronex.jetpackui.screens.schedule

/**
 * Action to validate fields in the schedule conference ViewModel.
 */
object ScheduleConferenceValidateAction : () -> Unit {
    override fun invoke() {
        // Shared instance; validateFields handles the outcome, and nothing is returned to the
        // caller.
        scheduleViewModel.validateFields()
    }
}

/*
 * Singleton header callback that asks scheduleViewModel to check the fields through
 * validateFields.
 */
package com.jalronex.jetpackui.screens.reschedule

internal object ScheduleConferenceHeaderValidateFields : () -> Unit {
    override fun invoke() {
        scheduleViewModel.validateFields()
    }
}

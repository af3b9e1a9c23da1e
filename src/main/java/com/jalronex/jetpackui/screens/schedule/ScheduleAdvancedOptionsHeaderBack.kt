/*
 * Header back action that hands off to the advanced-options fragment's back handling.
 */
package com.jalronex.jetpackui.screens.schedule

object ScheduleAdvancedOptionsHeaderBack : () -> Unit {
    override fun invoke() {
        scheduleAdvancedOptionsFragment.onBackPress()
    }
}

/*
 * Stateless no-op callback for slots that need a handler but no action.
 */
package com.jalronex.jetpackui.screens.reschedule

internal object RescheduleOptions1Empty : () -> Unit {

    override fun invoke() {
        // Nothing to do.
    }
}

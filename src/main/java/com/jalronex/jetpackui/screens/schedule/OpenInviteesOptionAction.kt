/*
 * A single shared zero-argument action that asks scheduleInviteesBaseViewModel to open the
 * invitees options.
 */
package com.jalronex.jetpackui.screens.schedule

object OpenInviteesOptionAction : Function0<Unit> {
    override fun invoke() {
        scheduleInviteesBaseViewModel.openInviteesOption()
    }
}

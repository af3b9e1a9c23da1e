/*
 * A no-op callback: calling it runs nothing and returns Unit.
 */
package com.jalronex.jetpackui.screens.meetingv2.meetingInvitev2

internal object GroupNoDataMessegeAction : Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}

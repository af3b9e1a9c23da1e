/*
 * Forwards each invocation to moreOptionsHelperV2.handleLockOptionClick(), so it can serve as a
 * no-argument click callback.
 */
package com.jalronex.jetpackui.screens.meetingv2

internal object LockOptionClick : () -> Unit {
    override fun invoke() = moreOptionsHelperV2.handleLockOptionClick()
}

/*
 * Wraps any click lambda as a class-typed function object, forwarding each invocation unchanged.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

internal class OnClickDelegate(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

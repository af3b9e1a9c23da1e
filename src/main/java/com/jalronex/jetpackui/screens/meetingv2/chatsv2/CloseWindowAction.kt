/*
 * Closes the chat window via chatsViewModel; does nothing while that is null.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

/**
 * Close chat window
 */
object CloseWindowAction : () -> Unit {
    override fun invoke() {
        chatsViewModel?.closeWindow()
    }
}

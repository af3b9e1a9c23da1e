/*
 * Callbacks reporting the join outcome, the exit, and incoming chat, which may be null.
 */
package vc.v1.core.webinar.interfaces

import vc.lib.entity.Chat

interface OnWebinarEvents {
    fun onWebinarJoin(success: Boolean, message: String)
    fun onWebinarExitSuccess()
    fun onChatReceived(chat: Chat?)
}

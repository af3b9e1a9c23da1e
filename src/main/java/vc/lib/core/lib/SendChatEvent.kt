/*
 * Serializes chat to JSON with the shared Gson, then sends it under the given event.
 */
package vc.lib.core.lib

import vc.lib.entity.Chat
import vc.lib.utils.CommonUtils

suspend fun sendChatEvent(socket: Signalling, event: String, chat: Chat) {
    val jsonChat = CommonUtils.GSON.toJson(chat)
    socket.sendEvents(event, jsonChat)
}

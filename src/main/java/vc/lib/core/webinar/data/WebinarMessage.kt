/*
 * Body sent by WebinarApis.sendChat: wraps a Chat as data, tagged with a type.
 */
package vc.lib.core.webinar.data

import vc.lib.entity.Chat

class WebinarMessage(type: String, chat: Chat) {
    var name = ""
    var type: String
    var data: Chat

    init {
        this.type = type
        data = chat
    }
}

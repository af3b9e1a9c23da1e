/*
 * Contract for joining a webinar, sending chat, and leaving it.
 */
package vc.v1.core.webinar.interfaces

import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat

interface IWebinar {
    fun joinWebinar(params: WebinarParams)
    fun chat(chat: Chat)
    fun exitWebinar()
}

/*
 * Thin IWebinar front that builds a WSignalling on join and forwards chat sends and exit to it.
 * Calling chat or exitWebinar before joinWebinar throws, since signalling is lateinit.
 */
package vc.lib.core.webinar

import vc.lib.core.webinar.WSignalling
import vc.lib.core.webinar.interfaces.IWebinar
import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat

class WebinarManager : IWebinar{

    private val TAG = "Webinar"

    private lateinit var signalling : WSignalling

    override fun joinWebinar(params: WebinarParams) {
        signalling = WSignalling(params)

    }

    override fun chat(chat: Chat) {
          signalling.sendEvent("chat",chat)
    }

    override fun exitWebinar() {
        signalling.disconnectServer()
    }
}

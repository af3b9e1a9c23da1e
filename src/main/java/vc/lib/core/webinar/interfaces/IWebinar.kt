/*
 * Declares the calls a caller makes to join, chat in, and leave a webinar.
 */
package vc.lib.core.webinar.interfaces

import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat

interface IWebinar {
    fun chat(chat : Chat);
    fun exitWebinar();
    fun joinWebinar(params : WebinarParams);
}

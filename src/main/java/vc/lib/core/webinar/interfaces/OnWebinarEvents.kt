/*
 * Declares callbacks that report the join result, each incoming chat message, and a completed
 * exit.
 */
package vc.lib.core.webinar.interfaces

import vc.lib.entity.Chat

interface OnWebinarEvents {
    fun onWebinarJoin(success : Boolean, message : String);
    fun onChatReceived(chat : Chat);
    fun onWebinarExitSuccess();
}

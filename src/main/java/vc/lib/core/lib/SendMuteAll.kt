/*
 * Sends the string as muteall; null throws NullPointerException before anything is sent.
 */
package vc.lib.core.lib

suspend fun sendMuteAll(socket: Signalling, muteData: String?) {
    socket.sendEvents("muteall", muteData!!)
}

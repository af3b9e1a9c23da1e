/*
 * Passes data unchanged under any event name; null throws NullPointerException before anything is
 * sent.
 */
package vc.lib.core.lib

suspend fun sendRawEvent(socket: Signalling, event: String, data: String?) {
    socket.sendEvents(event, data!!)
}

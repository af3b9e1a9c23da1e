/*
 * Sends the string as hand-raised; null throws NullPointerException before anything is sent.
 */
package vc.lib.core.lib

suspend fun sendHandRaise(socket: Signalling, handRaiseData: String?) {
    socket.sendEvents("hand-raised", handRaiseData!!)
}

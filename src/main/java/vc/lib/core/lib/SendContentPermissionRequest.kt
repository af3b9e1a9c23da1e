/*
 * Sends the data string as request-content-permission; null throws NullPointerException before
 * anything is sent.
 */
package vc.lib.core.lib

suspend fun sendContentPermissionRequest(socket: Signalling, contentPermissionReuestData: String?) {
    socket.sendEvents("request-content-permission", contentPermissionReuestData!!)
}

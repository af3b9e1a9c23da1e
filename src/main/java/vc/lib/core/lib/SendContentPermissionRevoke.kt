/*
 * Sends the string as revoke-content-permission; null throws NullPointerException before anything
 * is sent.
 */
package vc.lib.core.lib

suspend fun sendContentPermissionRevoke(socket: Signalling, revokeContentPermission: String?) {
    socket.sendEvents("revoke-content-permission", revokeContentPermission!!)
}

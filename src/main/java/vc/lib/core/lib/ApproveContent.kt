/*
 * Forwards the content permission response string unchanged as one signalling event.
 */
package vc.lib.core.lib

suspend fun approveContent(signalling: Signalling, response: String) {
    signalling.sendEvents("content-permission-response", response)
}

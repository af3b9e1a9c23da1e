/*
 * Forwards the co-watch data string unchanged as one signalling event.
 */
package vc.lib.core.lib

suspend fun handleCowatchShare(signalling: Signalling, cowatchData: String) {
    signalling.sendEvents("co-watch", cowatchData)
}

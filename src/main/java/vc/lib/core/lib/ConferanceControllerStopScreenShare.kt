package vc.lib.core.lib

/**
 * Sends empty content-close event
 */
internal suspend fun sendContentClose(signalling: Signalling) {
    // Pairs with sendContentStart; no stats are sent when content closes.
    signalling.sendEvents("content-close", "")
}

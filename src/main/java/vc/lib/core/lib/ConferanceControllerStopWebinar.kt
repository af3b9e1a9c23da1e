package vc.lib.core.lib

/**
 * Sends empty streaming-close event
 */
internal suspend fun sendStreamingClose(signalling: Signalling) {
    // Ends what sendStreamingStart began; nothing beyond the event name is sent.
    signalling.sendEvents("streaming-close", "")
}

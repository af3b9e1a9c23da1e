package vc.lib.core.lib

/**
 * Sends empty streaming-start event
 */
internal suspend fun sendStreamingStart(signalling: Signalling) {
    // Same event-sending path as sendStreamingClose, which also sends no payload.
    signalling.sendEvents("streaming-start", "")
}

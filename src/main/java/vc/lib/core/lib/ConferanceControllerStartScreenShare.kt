package vc.lib.core.lib

/**
 * Sends the content-start event with the given content stats
 */
internal suspend fun sendContentStart(signalling: Signalling, contentStat: String) {
    // contentStat is forwarded unchanged as the payload; call from a coroutine.
    signalling.sendEvents("content-start", contentStat)
}

/*
 * Sends the lock data string as one signalling event, without changing it.
 */
package vc.lib.core.lib

suspend fun lockConference(signalling: Signalling, lockData: String) {
    signalling.sendEvents("locked", lockData)
}

/*
 * Tells signalling that the conference info changed, using an empty payload.
 */
package vc.lib.core.lib

suspend fun confInfoUpdated(signalling: Signalling) {
    signalling.sendEvents("conference-info-updated", "")
}

/*
 * Sends the layout data string as one signalling event, without changing it.
 */
package vc.lib.core.lib

suspend fun changeLayout(signalling: Signalling, layoutData: String) {
    signalling.sendEvents("layout", layoutData)
}

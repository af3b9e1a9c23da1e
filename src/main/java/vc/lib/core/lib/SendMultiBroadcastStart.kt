/*
 * Serializes rtmpData to JSON with the shared Gson and sends it under the event name the caller
 * passes.
 */
package vc.lib.core.lib

import vc.lib.entity.RtmpDataToServer
import vc.lib.utils.CommonUtils

suspend fun sendMultiBroadcastStart(socket: Signalling, event: String, rtmpData:RtmpDataToServer) {
    val jsonRtmpData = CommonUtils.GSON.toJson(rtmpData)
    socket.sendEvents(event, jsonRtmpData)
}

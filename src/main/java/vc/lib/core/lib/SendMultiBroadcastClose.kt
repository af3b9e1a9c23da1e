package vc.lib.core.lib

import vc.lib.entity.RtmpDataToServer
import vc.lib.utils.CommonUtils

/**
 * Same steps as sendMultiBroadcastStart: rtmpData goes out as JSON under event.
 */
suspend fun sendMultiBroadcastClose(socket: Signalling, event: String, rtmpData: RtmpDataToServer) {
    val jsonRtmpData = CommonUtils.GSON.toJson(rtmpData)
    socket.sendEvents(event, jsonRtmpData)
}

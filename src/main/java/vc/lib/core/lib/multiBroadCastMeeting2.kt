package vc.lib.core.lib

import vc.lib.entity.RtmpDataToServer
import vc.lib.utils.CommonUtils

/**
 * Same steps as multiBroadCastMeeting1: rtmpData goes out as JSON under event.
 */
suspend fun multiBroadCastMeeting2(socket: Signalling, event: String, rtmpData: RtmpDataToServer) {
    val jsonRtmpData = CommonUtils.GSON.toJson(rtmpData)
    socket.sendEvents(event, jsonRtmpData)
}

/*
 * Serializes the RTMP data with GSON and sends it under an event name the caller chooses, not a
 * fixed one.
 */
package vc.lib.core.lib

import vc.lib.entity.RtmpDataToServer
import vc.lib.utils.CommonUtils

suspend fun sendBroadcastClose(
    signalling: Signalling,
    event: String,
    rtmpDataToServer: RtmpDataToServer
) {
    signalling.sendEvents(
        event, CommonUtils.GSON.toJson(rtmpDataToServer)
    )
}

/*
 * Serializes the RTMP data with GSON and sends it under the event name the caller passes in.
 */
package vc.lib.core.lib

import vc.lib.entity.RtmpDataToServer
import vc.lib.utils.CommonUtils

suspend fun sendBroadcastStart(
    signalling: Signalling,
    event: String,
    rtmpData: RtmpDataToServer
) {
    signalling.sendEvents(event, CommonUtils.GSON.toJson(rtmpData))
}

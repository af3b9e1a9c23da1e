/*
 * Sends the local video state as a GSON-serialized mute flag over signalling.
 */
package vc.lib.core.lib

import vc.lib.entity.MutedStatusData
import vc.lib.utils.CommonUtils

suspend fun enableVideo(isVideoEnabled: Boolean, signalling: Signalling) {
    // The flag is inverted, so enabled false is sent as muted true.
    signalling.sendEvents(
        "video-muted",
        CommonUtils.GSON.toJson(MutedStatusData(!isVideoEnabled))
    )
}

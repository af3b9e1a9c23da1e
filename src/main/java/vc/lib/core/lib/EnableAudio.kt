/*
 * Sends the local audio state as a GSON-serialized mute flag over signalling.
 */
package vc.lib.core.lib

import vc.lib.entity.MutedStatusData
import vc.lib.utils.CommonUtils

suspend fun enableAudio(isAudioEnabled: Boolean, signalling: Signalling) {
    // The flag is inverted, so enabled true is sent as muted false.
    signalling.sendEvents(
        "audio-muted",
        CommonUtils.GSON.toJson(MutedStatusData(!isAudioEnabled))
    )
}

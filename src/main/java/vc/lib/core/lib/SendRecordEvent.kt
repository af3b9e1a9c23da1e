/*
 * Serializes recordData to JSON with the shared Gson and sends it under the event name the caller
 * passes.
 */
package vc.lib.core.lib

import vc.lib.entity.RecordData
import vc.lib.utils.CommonUtils

suspend fun sendRecordEvent(socket: Signalling, event: String, recordData: RecordData) {
    val jsonRecordData = CommonUtils.GSON.toJson(recordData)
    socket.sendEvents(event, jsonRecordData)
}

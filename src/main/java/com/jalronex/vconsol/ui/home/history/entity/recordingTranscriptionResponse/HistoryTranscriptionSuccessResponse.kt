/*
 * Holds an optional transcription start time and status, both null by default.
 */
package com.jalronex.vconsol.ui.home.history.entity.recordingTranscriptionResponse

data class HistoryTranscriptionSuccessResponse(
    val transcriptionStartTime: String? = null,
    val status: String? = null
)

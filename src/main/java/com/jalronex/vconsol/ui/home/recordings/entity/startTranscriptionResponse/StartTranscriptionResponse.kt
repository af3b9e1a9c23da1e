/*
 * Models the reply to starting a transcription, parsed by Gson with every field optional.
 */
package com.jalronex.vconsol.ui.home.recordings.entity.startTranscriptionResponse

import com.google.gson.annotations.SerializedName

data class StartTranscriptionResponse(
    @SerializedName("status") val status: String? = null,
    var recordingId: String? = null,
)

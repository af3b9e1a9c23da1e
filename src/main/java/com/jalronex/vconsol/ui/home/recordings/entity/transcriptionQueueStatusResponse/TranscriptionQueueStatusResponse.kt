/*
 * Models one transcription queue entry as Gson reads it, with every field nullable so keys missing
 * from the JSON stay null.
 */
package com.jalronex.vconsol.ui.home.recordings.entity.transcriptionQueueStatusResponse

import com.google.gson.annotations.SerializedName

data class TranscriptionQueueStatusResponse(
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("file") val file: String? = null,
    @SerializedName("transcriptionStartTime") val transcriptionStartTime: String? = null,
    @SerializedName("conferenceID") val conferenceID: String? = null,
    @SerializedName("fileSize") val fileSize: Int? = null,
    @SerializedName("meetingID") val meetingID: String? = null,
    @SerializedName("recordingID") val recordingID: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("transcriptionStatus") val transcriptionStatus: String? = "NS",
)

/*
 * Serializable record of one recording; transcriptionStatus defaults to "NA" when it is not
 * passed.
 */
package com.jalronex.vconsol.ui.home.recordings.entity

import java.io.Serializable

data class Recording(
    var recordingID: String,
    var file: String,
    var meetingID: String,
    var title: String,
    var createdAt: String,
    var transcriptionStatus: String = "NA",
    var transcriptionStartTime: String,
) : Serializable

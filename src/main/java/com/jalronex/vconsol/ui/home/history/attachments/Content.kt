/*
 * Describes one attachment entry; every field, including the timestamp, is kept as a String.
 */
package com.jalronex.vconsol.ui.home.history.attachments

data class Content(
    val conferenceID: String,
    val file: String,
    val fileID: String,
    val meetingID: String,
    val name: String,
    val timestamp: String
)

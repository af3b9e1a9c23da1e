/*
 * Mutable record of one person invited to a meeting, including moderator flag.
 */
package com.jalronex.vconsol.ui.home.conference.entity

data class InvitedParticipant(
    var contact: String,
    var contactType: String,
    var meetingID: String,
    var moderator: Boolean,
    var name: String,
    var status: String,
    var type: String
)

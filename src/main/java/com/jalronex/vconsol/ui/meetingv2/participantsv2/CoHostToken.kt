package com.jalronex.vconsol.ui.meetingv2.participantsv2

/**
 * The co-host token the server issues for a participant, and sends back to verify it.
 */
data class CoHostToken(val token: String)

/*
 * Mutable holder wrapping the list of invited participant records together.
 */
package com.jalronex.vconsol.ui.home.conference.entity

data class InvitedParticipants(
    var participants: List<InvitedParticipant>
)

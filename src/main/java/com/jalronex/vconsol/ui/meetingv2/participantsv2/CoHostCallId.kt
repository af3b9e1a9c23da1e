/*
 * Holds one call ID string for a co-host.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2

data class CoHostCallId(
    val callID:String,
)

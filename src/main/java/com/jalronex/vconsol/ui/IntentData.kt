/*
 * Pairs a meeting ID with its password as one value.
 */
package com.jalronex.vconsol.ui

data class IntentData(
    val meetingId: String,
    val password: String
)

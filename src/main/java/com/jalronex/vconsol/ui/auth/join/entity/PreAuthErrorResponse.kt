/*
 * Holds the six fields of an error reply: an integer status and five strings.
 */
package com.jalronex.vconsol.ui.auth.join.entity

data class PreAuthErrorResponse(
    var timestamp: String,
    var status: Int,
    var error: String,
    var message: String,
    var trace: String,
    var path: String
)

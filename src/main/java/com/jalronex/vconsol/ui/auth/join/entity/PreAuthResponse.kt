/*
 * Holds a token, an expiry count and nullable meeting fields, and is Serializable so it can be
 * stored or passed whole.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class PreAuthResponse(
    var token: String?, var expiryInSec: Long, var meetingID: String?, var title: String?,
    var description: String?, var role: String?, var type: String?
) : Serializable

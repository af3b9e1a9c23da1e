/*
 * Join result passed as a navigation argument, so it implements Serializable.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin.entity

import java.io.Serializable

data class WebinarJoinResponse(
    var token: String,
    var meetingID: String,
    var title: String
) : Serializable

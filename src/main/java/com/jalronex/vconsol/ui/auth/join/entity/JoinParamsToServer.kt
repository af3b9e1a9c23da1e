/*
 * Mutable, serializable bundle of meeting ID, name and password strings.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class JoinParamsToServer(var meetingID: String, var name: String, var password: String) : Serializable

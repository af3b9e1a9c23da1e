/*
 * Immutable, serializable pair of an email and a phone-mask string.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class GenerateOtpResponse(
    val email: String,
    val phoneMask: String
) : Serializable

/*
 * Mutable holder for a state string, an OTP and an optional phone OTP.
 */
package com.jalronex.vconsol.ui.auth.join.entity

data class SecureOtpRequestData(
  var state: String,
  var otp: String,
  var phoneOtp: String? = null
)

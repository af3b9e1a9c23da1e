/*
 * Holds the OTP string that verifyCode passes to MFARepo.
 */
package com.jalronex.vconsol.ui.auth.mfa.entity

class TwoFactorCode(val otp: String)

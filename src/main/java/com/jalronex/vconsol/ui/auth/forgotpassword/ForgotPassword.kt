package com.jalronex.vconsol.ui.auth.forgotpassword

/**
 * Body of the password-reset request: the address the reset mail goes to.
 */
data class ForgotPassword(val email: String)

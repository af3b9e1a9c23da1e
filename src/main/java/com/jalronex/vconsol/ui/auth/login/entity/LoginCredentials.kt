package com.jalronex.vconsol.ui.auth.login.entity

/**
 * Body of the sign-in request.
 */
data class LoginCredentials(
    val email: String,
    val password: String
)

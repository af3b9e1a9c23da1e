/*
 * Holds the current, new and confirmation password strings together.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword

data class ResetPassword(
    var currentPassword: String,
    var newPassword: String,
    var confirmPassword: String
)

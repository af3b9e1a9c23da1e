/*
 * Data holder for a login reply carrying one Boolean, multiFactorAuth.
 */
package com.jalronex.vconsol.ui.auth.login.entity

data class LoginResponse(val multiFactorAuth: Boolean)

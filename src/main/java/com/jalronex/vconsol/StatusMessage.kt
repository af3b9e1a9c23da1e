/*
 * Reply body of the MFA validation call, holding message, code and success flag.
 */
package com.jalronex.vconsol

data class StatusMessage(val message: String, val code: Int, val success: Boolean)

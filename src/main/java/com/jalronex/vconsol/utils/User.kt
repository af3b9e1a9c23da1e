/*
 * Immutable user record whose equality and copy cover all five strings.
 */
package com.jalronex.vconsol.utils

data class User (
    val userID: String,
    val name: String,
    val requestID: String,
    val externalUserID: String,
    val externalUserParams: String
)

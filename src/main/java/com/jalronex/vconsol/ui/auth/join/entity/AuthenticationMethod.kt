/*
 * Immutable, Serializable record of sign-in method details: every field is nullable and defaults
 * to null, so callers may supply any subset by name.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class AuthenticationMethod(val ssoType: String? = null,
                                val configurationID: String? = null,
                                val webURL: String? = null,
                                val nativeURL: String? = null,
                                val logoutURL: String? = null,
                                val nonce: String? = null): Serializable

/*
 * Serializable error body whose fields all default, so partial responses still construct.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData
import java.io.Serializable

/**
 * A plain class, not a data class, so equality is by reference; secure and authenticated default
 * to false rather than null.
 */
class JoinErrorResponse(
    val state: String? = null,
    val timestamp: String? = null,
    val message: String? = null,
    val status:String? = null,
    val error:String? = null,
    val reasonCode: String? = null,
    val authenticationMethods: MutableList<SsoResponseData>? = null,
    val secure: Boolean? = false,
    val authenticated: Boolean? = false
) : Serializable

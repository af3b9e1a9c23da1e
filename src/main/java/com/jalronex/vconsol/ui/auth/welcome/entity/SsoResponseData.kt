/*
 * Holds one SSO sign-in option; only nativeURL may be null, and Serializable lets it travel inside
 * SsoLoginResponseDataList.
 */
package com.jalronex.vconsol.ui.auth.welcome.entity

import java.io.Serializable

data class SsoResponseData(
    var ssoType: String,
    var configurationID: String,
    var webURL: String,
    var nativeURL: String?=null,
    var logoutURL: String,
    var nonce: String,
    var signInText: String,
) : Serializable

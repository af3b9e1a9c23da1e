/*
 * Wraps the list of SSO response entries in one Serializable value.
 */
package com.jalronex.vconsol.ui.auth.welcome.entity

import java.io.Serializable

data class SsoLoginResponseDataList(
    var ssoResponseDataList :List<SsoResponseData>
) : Serializable

/*
 * Holds the fields returned by the SSO join call, all nullable.
 */
package com.jalronex.vconsol.ui.auth.sso.entity

data class SsoJoinResponse(var errorDescription: String?, var configurationID: String?, var meetingPreAuthToken: String?, var status: String?) {
}

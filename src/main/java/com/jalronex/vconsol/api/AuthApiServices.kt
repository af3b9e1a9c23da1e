/*
 * Declares the login, meeting-join, OTP, SSO and webinar calls as Retrofit suspend functions. Each
 * returns a NetworkResponse whose success type is the decoded body and whose error type,
 * ErrorResponse or JoinErrorResponse, holds the decoded error body. Paths begin with "/", so
 * Retrofit resolves them against the host of the base URL and drops any path the base URL has.
 * Placeholders in braces are filled from the matching @Path argument, and @Body objects are
 * serialized by the configured converter.
 */
package com.jalronex.vconsol.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.di.entity.TestEntity
import com.jalronex.vconsol.StatusMessage
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.forgotpassword.ForgotPassword
import com.jalronex.vconsol.ui.auth.join.entity.Authentication
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.auth.join.entity.SecureOtpRequestData
import com.jalronex.vconsol.ui.auth.login.entity.LoginCredentials
import com.jalronex.vconsol.ui.auth.login.entity.LoginResponse
import com.jalronex.vconsol.ui.auth.mfa.entity.TwoFactorCode
import com.jalronex.vconsol.ui.auth.sso.entity.SsoJoinResponse
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinParams
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApiServices {
    @GET("/api/users?page=2")
    suspend fun testapi(): NetworkResponse<TestEntity, ErrorResponse>

    /**
     * Posts the credentials; a successful reply decodes into LoginResponse.
     */
    @POST("/api/v1/user/login")
    suspend fun login(@Body loginCredentials: LoginCredentials): NetworkResponse<LoginResponse, ErrorResponse>

    /**
     * Posts the second-factor code; a successful reply decodes into StatusMessage.
     */
    @POST("/api/v1/user/mfa/validate")
    suspend fun verifyCode(@Body twoFactorCode: TwoFactorCode): NetworkResponse<StatusMessage, ErrorResponse>

    /**
     * Both pre-auth join functions post to the same path with the same body and result types;
     * meetingId fills {id}.
     */
    @POST("/api/v1/pre-auth/meeting/join/{id}")
    suspend fun preAuthMeetingJoin(@Path("id") meetingId: String, @Body joinParamsToServer: JoinParamsToServer): NetworkResponse<PreAuthResponse, JoinErrorResponse>

    @POST("/api/v1/pre-auth/meeting/join/{id}")
    suspend fun getPreAuthMeetingJoin(@Path("id") meetingId: String, @Body joinParamsToServer: JoinParamsToServer): NetworkResponse<PreAuthResponse, JoinErrorResponse>

    /**
     * Join under the non-pre-auth path, returning the meeting data directly.
     */
    @POST("/api/v1/meeting/join/{id}")
    suspend fun join(@Path("id") meetingId: String, @Body joinParamsToServer: JoinParamsToServer): NetworkResponse<MeetingDataFromServer, JoinErrorResponse>

    /**
     * The Unit success type means no success body is read; failures still decode into
     * JoinErrorResponse.
     */
    @POST("/api/v1/pre-auth/meeting/auth/email-otp/{meetingID}/generate-otp")
    suspend fun getAuthenticate(@Path("meetingID") meetingId: String, @Body authentication: Authentication): NetworkResponse<Unit, JoinErrorResponse>


    @POST("/api/v1/pre-auth/meeting/auth/email-otp/{meetingID}/validate-otp")
    suspend fun verifySecureOtp(@Path("meetingID") meetingId: String, @Body authentication: SecureOtpRequestData): NetworkResponse<PreAuthResponse, JoinErrorResponse>


    /**
     * The Authorization header is nullable; Retrofit leaves out a header whose value is null.
     */
    @POST("/api/v1/pre-auth/meeting/{id}/meeting-token")
    suspend fun getMeetingParams(@Header("Authorization") access_token: String?, @Path("id") meetingId: String): NetworkResponse<MeetingDataFromServer, JoinErrorResponse>

    /**
     * Unlike the email-only call, generating an email and SMS OTP returns a GenerateOtpResponse
     * body.
     */
    @POST("/api/v1/pre-auth/meeting/auth/email-sms-otp/{meetingID}/generate-otp")
    suspend fun getAuthenticateEmailAndSms(@Path("meetingID") meetingId: String, @Body authentication: Authentication): NetworkResponse<GenerateOtpResponse, JoinErrorResponse>

    @POST("/api/v1/pre-auth/meeting/auth/email-sms-otp/{meetingID}/validate-otp")
    suspend fun verifySecureEmailAndSmsOtp(@Path("meetingID") meetingId: String, @Body authentication: SecureOtpRequestData): NetworkResponse<PreAuthResponse, JoinErrorResponse>

    @POST("/api/v1/user/account/password/forgot")
    suspend fun forgotPassord(@Body forgotPassword: ForgotPassword): NetworkResponse<Unit, ErrorResponse>


    /**
     * Here the token is required and sent as the Authorization header.
     */
    @GET("/api/v1/pre-auth/meeting/{meetingID}/agenda/files")
    suspend fun getAgendaFiles(@Header("Authorization") token: String, @Path("meetingID") meetingId: String): NetworkResponse<AgendaFiles, JoinErrorResponse>

    @GET("/api/v1/config/authentication")
    suspend fun getSsotypes(): NetworkResponse<List<SsoResponseData>, ErrorResponse>

    /**
     * The map is the request body, serialized by the converter. ssoMeetingJoin below does the same
     * under its own path but returns SsoJoinResponse.
     */
    @POST("/api/v1/sso/callback/native/{id}")
    suspend fun ssoMeetingLogin(@Path("id") meetingId: String, @Body map: Map<String, String>): NetworkResponse<Unit, ErrorResponse>

    @POST("/api/v1/sso/callback/native/{ssoId}/meeting")
    suspend fun ssoMeetingJoin(@Path("ssoId") meetingId: String, @Body map: Map<String, String>): NetworkResponse<SsoJoinResponse, ErrorResponse>

    @POST("/api/v1/meeting/webinar/{id}")
    suspend fun getWebinarUrl(@Path("id") meetingId: String): NetworkResponse<WebinarResponse, ErrorResponse>

    /**
     * Anonymous webinar join; webinarJoinParams is the request body, and meetingId fills {id}.
     */
    @POST("/api/v1/webinar/join/anonymous/{id}")
    suspend fun webinarJoin(@Path("id") meetingId: String, @Body webinarJoinParams: WebinarJoinParams): NetworkResponse<WebinarJoinResponse, ErrorResponse>
}

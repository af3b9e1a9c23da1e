/*
 * Declares the Retrofit endpoints used inside a live meeting: reading and updating settings,
 * co-host token exchange, reconnection, layouts, agenda files and uploads. Most methods take the
 * Authorization header value from the caller, and each result arrives as a NetworkResponse holding
 * either the body type or an ErrorResponse.
 */
package com.jalronex.vconsol.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.meetingv2.chatv2.FileAttachmentResponse
import com.jalronex.vconsol.ui.meetingv2.entity.ConferenceInfo
import com.jalronex.vconsol.ui.meetingv2.entity.FileUploadResponse
import com.jalronex.vconsol.ui.meetingv2.entity.LayoutEntity
import com.jalronex.vconsol.ui.meetingv2.participantsv2.CoHostCallId
import com.jalronex.vconsol.ui.meetingv2.participantsv2.CoHostToken

import kotlin.Unit

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface MeetingApis {

    @GET("/api/v1/meeting/{id}")
    suspend fun fetchMeetingInfo(
        @Header("Authorization") access_token: String,
        @Path("id") meetingid: String
    ): NetworkResponse<ConferenceInfo, ErrorResponse>

    /**
     * Sends the same ConferenceInfo type fetchMeetingInfo returns, so fetched settings can be
     * changed and put back; the server's version is decoded in reply.
     */
    @PUT("/api/v1/meeting/{id}")
    suspend fun putMeetingSettings(
        @Header("Authorization") access_token: String,
        @Path("id") meetingid: String,
        @Body conferenceInfo: ConferenceInfo
    ): NetworkResponse<ConferenceInfo, ErrorResponse>

    /**
     * The CoHostToken returned here is the body verifyCohostToken expects, so this request must
     * complete before verification.
     */
    @POST("/api/v1/meeting/{id}/co-host/token")
    suspend fun requestCoHostToken(
        @Header("Authorization") access_token: String,
        @Path("id") meetingId: String,
        @Body coHostCallId: CoHostCallId
    ): NetworkResponse<CoHostToken, ErrorResponse>

    @POST("/api/v1/meeting/{id}/co-host/verify")
    suspend fun verifyCohostToken(
        @Header("Authorization") access_token: String,
        @Path("id") meetingId: String,
        @Body token: CoHostToken
    ): NetworkResponse<MeetingDataFromServer, ErrorResponse>

    @POST("/api/v1/meeting/reconnect")
    suspend fun reconnection(
        @Header("Authorization") access_token: String,
    ): NetworkResponse<MeetingDataFromServer, ErrorResponse>

    @GET("/api/v1/config/layouts")
    suspend fun getDefaultLayout(): NetworkResponse<List<LayoutEntity>, ErrorResponse>

    @Multipart
    @POST("/api/v1/meeting/{meetingId}/upload")
    suspend fun chatUpload(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part,
        @Path("meetingId") meetingId: String
    ): NetworkResponse<FileAttachmentResponse, ErrorResponse>

    @GET("/api/v1/meeting/{id}/agenda/files")
    suspend fun getAgendaFiles(
        @Header("Authorization") token: String,
        @Path("id") meetingId: String
    ): NetworkResponse<AgendaFiles, ErrorResponse>

    @Multipart
    @POST("/api/v1/meeting/{id}/upload")
    suspend fun fileUpload(
        @Header("Authorization") access_token: String,
        @Path("id") meeting_id: String,
        @Part file: MultipartBody.Part

    ): NetworkResponse<FileUploadResponse, ErrorResponse>

    /**
     * Same endpoint as HomeApis.deleteConference, with no Authorization parameter.
     */
    @DELETE("/api/v1/user/schedules/{id}")
    suspend fun deleteConference(
        @Path("id") meetingId: String
    ): NetworkResponse<Unit, ErrorResponse>
}

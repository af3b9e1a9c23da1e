/*
 * Declares the Retrofit endpoints the home screens use for the user's profile, schedules, history,
 * contacts, recordings and starting meetings. Each method is a suspend call whose result comes
 * back through the NetworkResponse adapter as either the decoded body or an ErrorResponse, so
 * callers branch on the variant rather than catching HTTP errors. Several calls share IDs: a
 * schedule ID keys rescheduling, deleting, listing invitees and joining, and one recording ID
 * links deleting, transcribing, status and download.
 */
package com.jalronex.vconsol.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.StatusMessage
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConferences
import com.jalronex.vconsol.ui.home.conference.entity.Conferences
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipants
import com.jalronex.vconsol.ui.home.conferenceoptions.ContentPermissionData
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.history.attachments.Attachments
import com.jalronex.vconsol.ui.home.history.chat.entity.HistoryChatResponse
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.home.history.entity.HistoryResponse
import com.jalronex.vconsol.ui.home.profile.resetpassword.ResetPassword
import com.jalronex.vconsol.ui.home.recordings.entity.RecordingList
import com.jalronex.vconsol.ui.home.recordings.entity.startTranscriptionResponse.StartTranscriptionResponse
import com.jalronex.vconsol.ui.home.recordings.entity.transcriptionQueueStatusResponse.TranscriptionQueueStatusResponse
import com.jalronex.vconsol.ui.home.schedule.EditConference
import com.jalronex.vconsol.ui.home.schedule.entity.NewConference
import com.jalronex.vconsol.ui.meeting.meetingInvite.MeetingInvite

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Only inviteParticipants takes the Authorization header as a parameter; no other method here sets
 * a header.
 */
interface HomeApis {

    @GET("/api/v1/user/me")
    suspend fun getMe(): NetworkResponse<Profile, ErrorResponse>

    /**
     * Shares its path with getMe; it sends a Profile and decodes the returned Profile, so one type
     * round-trips.
     */
    @PUT("/api/v1/user/me")
    suspend fun putMe(@Body profile: Profile): NetworkResponse<Profile, ErrorResponse>

    @GET("/api/v1/user/schedules")
    suspend fun getUpcomingConferences(): NetworkResponse<Conferences, ErrorResponse>

    @GET("/api/v1/user/log/conference/active")
    suspend fun getActiveConferences(): NetworkResponse<ActiveConferences, ErrorResponse>

    @POST("/api/v1/user/logout")
    suspend fun logout(): NetworkResponse<StatusMessage, ErrorResponse>

    /**
     * With Unit any response body is discarded, and success shows only in the NetworkResponse
     * variant.
     */
    @PUT("/api/v1/user/me/password/reset")
    suspend fun resetPassword(@Body resetPassword: ResetPassword): NetworkResponse<Unit, ErrorResponse>

    @GET("/api/v1/user/log/conference/{conferenceID}/files")
    suspend fun getAttachmentsFiles(
        @Path("conferenceID") meetingId: String,
        @Query("page") pageNo: Int
    ): NetworkResponse<Attachments, ErrorResponse>

    @GET("/api/v1/user/meetingAgenda/{meetingID}/files")
    suspend fun getAgendaFiles(
        @Path("meetingID") meetingId: String
    ): NetworkResponse<AgendaFiles, ErrorResponse>

    @GET("/api/v1/user/log/conference/history")
    suspend fun getHistory(
        @Query("page") pageNo: Int
    ): NetworkResponse<HistoryResponse, ErrorResponse>

    @GET("/api/v1/user/log/conference/{conferenceID}")
    suspend fun getHistoryDetails(
        @Path("conferenceID") conferenceID: String
    ): NetworkResponse<History, ErrorResponse>

    @GET("api/v1/user/log/conference/{conferenceId}/chat")
    suspend fun getHistoryChat(
        @Path("conferenceId") conferenceId: String,
        @Query("destination") destination: String,
        @Query("page") pageNo: Int
    ): NetworkResponse<HistoryChatResponse, ErrorResponse>

    @GET("/api/v1/user/log/conference/{conferenceID}/recordings")
    suspend fun getHistoryRecord(
        @Path("conferenceID") conferenceID: String,
    ): NetworkResponse<RecordingList, ErrorResponse>

    @GET("/api/v1/user/contacts")
    suspend fun getContacts(): NetworkResponse<Contacts, ErrorResponse>

    @POST("/api/v1/user/contacts")
    suspend fun createContact(@Body contacts: Contacts): NetworkResponse<Contacts, ErrorResponse>

    @DELETE("/api/v1/user/contacts/{id}")
    suspend fun deleteContact(
        @Path("id") contactId: String
    ): NetworkResponse<Unit, ErrorResponse>

    @POST("/api/v1/user/schedules")
    suspend fun scheduleConference(
        @Body newConference: NewConference
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * The schedule ID goes in the path and the changed fields in the EditConference body; the same
     * ID keys deleteConference and getConferenceInvitees.
     */
    @PUT("/api/v1/user/schedules/{id}/reschedule")
    suspend fun reScheduleConference(
        @Path("id") meetingId: String,
        @Body editConference: EditConference
    ): NetworkResponse<Unit, ErrorResponse>

    @DELETE("/api/v1/user/schedules/{id}")
    suspend fun deleteConference(
        @Path("id") meetingId: String
    ): NetworkResponse<Unit, ErrorResponse>

    @GET("/api/v1/user/schedules/{id}/participants")
    suspend fun getConferenceInvitees(
        @Path("id") meetingId: String
    ): NetworkResponse<InvitedParticipants, ErrorResponse>

    /**
     * Posts under /meeting rather than /user, and the caller passes the full Authorization header
     * value, which Retrofit sends unchanged.
     */
    @POST("/api/v1/meeting/{id}/invite/email")
    suspend fun inviteParticipants(
        @Header("Authorization") access_token: String,
        @Path("id") meetingId: String,
        @Body meetingInvite: MeetingInvite
    ): NetworkResponse<Unit, ErrorResponse>

    @GET("/api/v1/user/recordings")
    suspend fun loadRecordings(): NetworkResponse<RecordingList, ErrorResponse>

    @DELETE("/api/v1/user/recording/{recordingID}")
    suspend fun deleteRecording(
        @Path("recordingID") recordingID: String
    ): NetworkResponse<Unit, ErrorResponse>

    /**
     * The transcription calls share one recordingID: this POST starts the job,
     * checkTranscriptionStatus reads the recording itself, and downloadTranscribe fetches the
     * result in a given format.
     */
    @POST("/api/v1/user/recording/{recordingID}/transcribe/start")
    suspend fun startTranscribe(
        @Path("recordingID") recordingID: String
    ): NetworkResponse<StartTranscriptionResponse, ErrorResponse>

    @GET("/api/v1/user/recording/{recordingID}")
    suspend fun checkTranscriptionStatus(
        @Path("recordingID") recordingID: String,
    ): NetworkResponse<TranscriptionQueueStatusResponse, ErrorResponse>

    @Streaming
    @GET("/api/v1/user/recording/{recordingID}/transcribe/{format}")
    suspend fun downloadTranscribe(
        @Path("recordingID") recordingID: String,
        @Path("format") format: String,
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * Creates a new meeting from the ContentPermissionData body, while
     * joinMeetingWithModeratorAccess posts to an existing schedule ID with no body; both decode
     * MeetingDataFromServer.
     */
    @POST("/api/v1/user/meetings/new")
    suspend fun startConference(
        @Body contentPermissionData: ContentPermissionData
    ): NetworkResponse<MeetingDataFromServer, ErrorResponse>

    @POST("/api/v1/user/schedules/{id}/join")
    suspend fun joinMeetingWithModeratorAccess(
        @Path("id") meetingId: String
    ): NetworkResponse<MeetingDataFromServer, ErrorResponse>
}

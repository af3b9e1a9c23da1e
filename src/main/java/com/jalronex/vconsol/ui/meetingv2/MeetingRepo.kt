/*
 * REST calls of the meeting screen run here, each launched in one IO scope and never awaited by
 * its caller, so concurrent calls may complete in any order. Results reach the view model in two
 * ways: postValue on its LiveData, which accepts calls from any thread, or direct method calls
 * made on the IO thread. The four settings updaters share putMeetingInfo, which posts the server's
 * saved info and then runs a follow-up chosen by each caller.
 */
package com.jalronex.vconsol.ui.meetingv2

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.MeetingApis
import com.jalronex.vconsol.ui.meetingv2.entity.ConferenceInfo
import com.jalronex.vconsol.ui.meetingv2.participantsv2.CoHostCallId
import com.jalronex.vconsol.ui.meetingv2.participantsv2.CoHostToken
import com.jalronex.vconsol.utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import vc.lib.entity.Participant
import vc.lib.utils.VCLogger

/**
 * The meeting screen's REST calls. Each runs on Dispatchers.IO and hands its answer back to the
 * meeting view model; failures are logged and change nothing.
 */
class MeetingRepo(var meetingViewModel: SfuMeetingViewModel, var meetingApis: MeetingApis) {

    private val TAG = "MeetingRepo"

    /**
     * A scope of its own on Dispatchers.IO, not tied to the view model's lifecycle; nothing in
     * this class cancels it, so launched calls run to their end.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun fetchConferenceInfo(bearerToken: String, meetingId: String) {
        viewmodelScope.launch {
            // NetworkResponse turns errors into values instead of exceptions, so every non-Success
            // kind (server, network or unknown error) falls to the log branch.
            when (val response = meetingApis.fetchMeetingInfo(bearerToken, meetingId)) {
                is NetworkResponse.Success ->
                    meetingViewModel.conferenceInfoMutableLiveData.postValue(response.body)
                else -> logFailure("fetchConferenceInfo", response)
            }
        }
    }

    /**
     * Settings changes are saved first; the other participants are told to refetch only once the
     * server has them.
     */
    fun updateMeetingSettings(bearerToken: String, meetingId: String, conferenceInfo: ConferenceInfo) {
        putMeetingInfo(bearerToken, meetingId, conferenceInfo) {
            meetingViewModel.sendConferenceInfoUpdatedSockEvent()
        }
    }

    /**
     * Same request and follow-up as updateMeetingSettings; only the name at the call site differs.
     */
    fun updateMeetingPasswords(bearerToken: String, meetingId: String, conferenceInfo: ConferenceInfo) {
        putMeetingInfo(bearerToken, meetingId, conferenceInfo) {
            meetingViewModel.sendConferenceInfoUpdatedSockEvent()
        }
    }

    fun updateContentPermissionSettings(bearerToken: String, meetingId: String, conferenceInfo: ConferenceInfo) {
        putMeetingInfo(bearerToken, meetingId, conferenceInfo) {
            // The follow-up gets the server's answer, so the socket event carries the settings the
            // server saved, not the ones sent.
            meetingViewModel.sendContentPermissionUpdatedSockEvent(it)
        }
    }

    fun updateLockSettings(bearerToken: String, meetingId: String, conferenceInfo: ConferenceInfo) {
        putMeetingInfo(bearerToken, meetingId, conferenceInfo) {
            meetingViewModel.sendLockStatusUpdateSocketEvent(it)
        }
    }

    /**
     * onSaved runs on the IO thread right after postValue is queued, so a socket event can go out
     * before main-thread observers see the new info.
     */
    private fun putMeetingInfo(
        bearerToken: String,
        meetingId: String,
        conferenceInfo: ConferenceInfo,
        onSaved: (ConferenceInfo) -> Unit
    ) {
        viewmodelScope.launch {
            when (val response = meetingApis.putMeetingSettings(bearerToken, meetingId, conferenceInfo)) {
                is NetworkResponse.Success -> {
                    meetingViewModel.conferenceInfoMutableLiveData.postValue(response.body)
                    onSaved(response.body)
                }
                else -> logFailure("putMeetingSettings", response)
            }
        }
    }

    /**
     * The token call needs only coHostCallId; participant is passed through so makeCoHosts can
     * pair the token with that participant.
     */
    fun makeCoHost(bearerToken: String, meetingId: String, coHostCallId: CoHostCallId, participant: Participant) {
        viewmodelScope.launch {
            when (val response = meetingApis.requestCoHostToken(bearerToken, meetingId, coHostCallId)) {
                is NetworkResponse.Success -> meetingViewModel.makeCoHosts(response.body, participant)
                else -> logFailure("makeCoHost", response)
            }
        }
    }

    fun verifyCohostToken(bearerToken: String, meetingId: String, coHostToken: CoHostToken) {
        viewmodelScope.launch {
            // Delivered by a direct call on the IO thread, not through postValue, so
            // setCohostMeetingDataFromServer runs off the main thread.
            when (val response = meetingApis.verifyCohostToken(bearerToken, meetingId, coHostToken)) {
                is NetworkResponse.Success -> meetingViewModel.setCohostMeetingDataFromServer(response.body)
                else -> logFailure("verifyCohostToken", response)
            }
        }
    }

    fun uploadFile(bearerToken: String, file: MultipartBody.Part, meetingId: String) {
        viewmodelScope.launch {
            when (val response = meetingApis.chatUpload(bearerToken, file, meetingId)) {
                is NetworkResponse.Success -> meetingViewModel.fileAttachmentLiveData.postValue(response.body)
                else -> logFailure("uploadFile", response)
            }
        }
    }

    /**
     * An empty list is reported apart from a failure, so the layout dialog can fall back to its
     * built-in layouts.
     */
    fun getDefaultLayout() {
        viewmodelScope.launch {
            when (val response = meetingApis.getDefaultLayout()) {
                is NetworkResponse.Success -> {
                    // The empty flag is posted as well as the list itself: a body of [] posts true
                    // and then the empty list as a success.
                    meetingViewModel.layoutEmptylistMutableLiveData.postValue(response.body.isEmpty())
                    meetingViewModel.changeLayoutSuccessMutableLiveData.postValue(response.body)
                }
                is NetworkResponse.ServerError ->
                    meetingViewModel.changeLayoutFailureMutableLiveData.postValue(response.body?.message)
                else -> {
                    // Failures other than a server error carry no message, so observers get a
                    // failure posted with null text.
                    logFailure("getDefaultLayout", response)
                    meetingViewModel.changeLayoutFailureMutableLiveData.postValue(null)
                }
            }
        }
    }

    fun callAgendaApi(token: String, meetingId: String) {
        viewmodelScope.launch {
            // Unlike the other calls, this one builds the bearer header itself from a raw token;
            // the result is assigned as a plain property from the IO thread.
            when (val response = meetingApis.getAgendaFiles(Utilities.prepareBearerToken(token), meetingId)) {
                is NetworkResponse.Success -> meetingViewModel.agendaFiles = response.body
                else -> logFailure("callAgendaApi", response)
            }
        }
    }

    fun deleteConference(meetingId: String) {
        viewmodelScope.launch {
            // No token is sent with this call, and its outcome is only logged.
            val response = meetingApis.deleteConference(meetingId)
            if (response !is NetworkResponse.Success) logFailure("deleteConference", response)
        }
    }

    private fun logFailure(call: String, response: NetworkResponse<*, *>) {
        // The log line holds the call name and the response's string form.
        VCLogger.printe(TAG, "$call failed: $response")
    }
}

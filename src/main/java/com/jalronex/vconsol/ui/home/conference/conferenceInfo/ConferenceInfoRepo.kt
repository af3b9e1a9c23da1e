/*
 * Fetches conference details over HomeApis and hands the results to ConferenceInfoViewModel. Each
 * public method launches its own coroutine on an IO scope, calls one endpoint with the meeting ID,
 * and branches on the NetworkResponse subtype. A success body is cast to the type that endpoint is
 * expected to return and passed to the view model. Failures are logged, posted as a message, or
 * ignored, depending on the method. The calls share no state besides the scope, so they may run in
 * any order or at the same time.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ErrorResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.home.conference.entity.InvitedParticipants
import com.jalronex.vconsol.ui.home.history.entity.History
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConferenceInfoRepo(var viewModel: ConferenceInfoViewModel, var homeApis: HomeApis) {
    /**
     * Dispatchers.IO keeps network calls off the main thread, so view-model callbacks run on an IO
     * thread. Jobs belong to this scope, not to the view model's own scope.
     */
    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "ConferenceInfoRepo"

    fun loadMeetingInvitees(meetingID: String) {
        viewmodelScope.launch {
            val response = homeApis.getConferenceInvitees(meetingID)

            when (response) {
                is NetworkResponse.Success -> {
                    // The cast throws if the body is not an InvitedParticipants, and the failure
                    // happens inside the coroutine.
                    viewModel.inviteesList(response.body as InvitedParticipants)

                }
                is NetworkResponse.ServerError -> {
                    // Server and network failures are only logged here, so the view model gets no
                    // invitee update on failure.
                    Log.e(TAG, "onCreate: ServerError : ${response.code}")
                }
                is NetworkResponse.NetworkError -> {
                    Log.e(TAG, "onCreate NetworkError: ${response.error}")
                }
                is NetworkResponse.UnknownError -> {
                    Log.e(TAG, "onCreate: UnknownError: ${response.error}")
                }
            }
        }
    }


    fun loadParticipants(meetingID: String) {
        viewmodelScope.launch {
            val response = homeApis.getHistoryDetails(meetingID)

            when (response) {
                is NetworkResponse.Success -> {
                    // Only the participants field of the History body is forwarded. The rest of
                    // the history record is dropped.
                    viewModel.participantListforActiveConference((response.body as History).participants)

                }
                is NetworkResponse.ServerError -> {
                    Log.e(TAG, "onCreate: ServerError : ${response.code}")
                }
                is NetworkResponse.NetworkError -> {
                    Log.e(TAG, "onCreate NetworkError: ${response.error}")
                }
                is NetworkResponse.UnknownError -> {
                    Log.e(TAG, "onCreate: UnknownError: ${response.error}")
                }
            }
        }
    }


    fun deleteConference(meetingID: String) {
        viewmodelScope.launch {
            val response = homeApis.deleteConference(meetingID)

            when (response) {
                is NetworkResponse.Success -> {
                    viewModel.handleConferenceDelete()

                }
                is NetworkResponse.ServerError -> {
                    // A ServerError body is read as ErrorResponse. If there is no body, null is
                    // posted as the failure message.
                    viewModel.deleteApiFaliureMutableLiveData.postValue((response.body as ErrorResponse?)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // The exception's message is posted here, and it may be null. postValue is
                    // used because this code runs off the main thread.
                    viewModel.deleteApiFaliureMutableLiveData.postValue(response.error.message)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.deleteApiFaliureMutableLiveData.postValue(response.error.message)
                }
            }
        }
    }

    fun joinAsModerator(meetingID: String) {

        viewmodelScope.launch {
            val response = homeApis.joinMeetingWithModeratorAccess(meetingID)

            when (response) {
                is NetworkResponse.Success -> {
                    // Only a success reaches the view model. The other branches do nothing, so
                    // observers see no change on failure.
                    viewModel.setMeetingDataFromServer((response.body as MeetingDataFromServer))

                }
                is NetworkResponse.ServerError -> {
                }
                is NetworkResponse.NetworkError -> {

                }
                is NetworkResponse.UnknownError -> {
                }
            }
        }
    }

    fun listAgendaFiles(meetingID: String)
    {
        viewmodelScope.launch {
            // On success, the raw body is posted untyped to the LiveData from listenAgendaFiles.
            // That LiveData is cast to MutableLiveData<Any?> so the repo can write to it.
            val response = homeApis.getAgendaFiles(meetingID)

            when (response) {
                is NetworkResponse.Success -> {
                    (viewModel.listenAgendaFiles() as MutableLiveData<Any?>).postValue(response.body)

                }
                is NetworkResponse.ServerError -> {
                }
                is NetworkResponse.NetworkError -> {

                }
                is NetworkResponse.UnknownError -> {
                }
            }
        }
    }
}

/*
 * Runs each request on a shared IO scope and posts its result to a LiveData of the view model.
 * Unlike SecureOtpRepo, failures are sent as JoinErrorResponse objects rather than strings. For
 * ssoJoin server errors, these also carry the HTTP status as text. The agenda and meeting-params
 * calls take a PreAuthResponse and authenticate with its token. No loading flag is posted here.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SSO callback of a secure meeting, then its agenda and meeting-token calls. Results go back
 * through the view model's LiveData.
 */
class SsoJoinRepo(
    var viewModel: SsoJoinViewModel,
    var apiService: AuthApiServices,
    var homeApis: HomeApis
) {

    private val TAG = "SsoJoinRepo"

    /**
     * Work runs on Dispatchers.IO, so results are sent with postValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    /**
     * Each failure kind has its own branch. Network and unknown errors carry the exception's
     * message but no status.
     */
    fun ssoJoin(ssoId: String, queryParams: Map<String, String>) {
        viewmodelScope.launch {
            when (val response = apiService.ssoMeetingJoin(ssoId, queryParams)) {
                is NetworkResponse.Success -> viewModel.joinSuccessMutableLiveData.postValue(response.body)
                is NetworkResponse.ServerError -> viewModel.joinFailMutableLiveData.postValue(
                    JoinErrorResponse(message = response.body?.message, status = response.code.toString()))
                is NetworkResponse.NetworkError -> viewModel.joinFailMutableLiveData.postValue(
                    JoinErrorResponse(message = response.error.message))
                is NetworkResponse.UnknownError -> viewModel.joinFailMutableLiveData.postValue(
                    JoinErrorResponse(message = response.error.message))
            }
        }
    }

    fun callAgendaApi(preAuthResponse: PreAuthResponse) {
        viewmodelScope.launch {
            // A server error posts its error body, which may be null; any other failure posts an
            // empty JoinErrorResponse. A null meetingID throws at the !! before the request is
            // sent.
            when (val response = apiService.getAgendaFiles("Bearer " + preAuthResponse.token, preAuthResponse.meetingID!!)) {
                is NetworkResponse.Success -> viewModel.agendaFilesMutableLiveData.postValue(response.body)
                is NetworkResponse.ServerError -> viewModel.joinFailMutableLiveData.postValue(response.body)
                else -> viewModel.joinFailMutableLiveData.postValue(JoinErrorResponse())
            }
        }
    }

    fun getMeetingParams(preAuthResponse: PreAuthResponse) {
        viewmodelScope.launch {
            // Success goes to meetingDataMutableLiveData; failures follow the same rules as in
            // callAgendaApi.
            when (val response = apiService.getMeetingParams("Bearer " + preAuthResponse.token, preAuthResponse.meetingID!!)) {
                is NetworkResponse.Success -> viewModel.meetingDataMutableLiveData.postValue(response.body)
                is NetworkResponse.ServerError -> viewModel.joinFailMutableLiveData.postValue(response.body)
                else -> viewModel.joinFailMutableLiveData.postValue(JoinErrorResponse())
            }
        }
    }
}

/*
 * Wraps three network calls, each launched as its own coroutine so the caller returns at once. A
 * Success body goes to a LiveData of its own, while every other outcome becomes a
 * JoinErrorResponse on one shared failure LiveData, so its observer cannot tell which call failed.
 * The agenda and meeting-parameter calls need a PreAuthResponse with a token and meetingID.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pre-auth join, agenda and meeting-token calls of the join page. Results go back through the
 * view model's LiveData; failures as a JoinErrorResponse, whose reasonCode the page reads.
 */
class JoinRepo(
    var viewModel: JoinViewModel,
    var apiService: AuthApiServices,
    var context: Context
) {

    private val TAG = "JoinRepo"

    /**
     * Work runs on Dispatchers.IO, so results are sent with postValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    /**
     * The meeting ID is sent both in the path and inside the request body.
     */
    fun preAuthAuthJoin(joinParamsToServer: JoinParamsToServer) {
        viewmodelScope.launch {
            when (val response = apiService.preAuthMeetingJoin(joinParamsToServer.meetingID, joinParamsToServer)) {
                is NetworkResponse.Success -> viewModel.preAuthJoinSuccessLiveData.postValue(response.body)
                else -> postFailure(response)
            }
        }
    }

    fun callAgendaApi(preAuthResponse: PreAuthResponse) {
        viewmodelScope.launch {
            // meetingID!! throws before the request if it is null. The token is passed with a
            // Bearer prefix, e.g. token abc becomes Bearer abc.
            when (val response = apiService.getAgendaFiles("Bearer " + preAuthResponse.token, preAuthResponse.meetingID!!)) {
                is NetworkResponse.Success -> viewModel.agendaFilesMutableLiveData.postValue(response.body)
                else -> postFailure(response)
            }
        }
    }

    fun getMeetingParams(preAuthResponse: PreAuthResponse) {
        viewmodelScope.launch {
            when (val response = apiService.getMeetingParams("Bearer " + preAuthResponse.token, preAuthResponse.meetingID!!)) {
                is NetworkResponse.Success -> viewModel.joinSuccessMutableLiveData.postValue(response.body)
                else -> postFailure(response)
            }
        }
    }

    private fun postFailure(response: NetworkResponse<*, JoinErrorResponse>) {
        // ServerError keeps the server's error body, or, without one, just the HTTP code, e.g. 404
        // becomes status 404; NetworkError gets a localized message; UnknownError carries the
        // exception's message, which may be null. Success posts nothing and is never passed in by
        // the three callers here.
        val errorResponse = when (response) {
            is NetworkResponse.ServerError -> response.body ?: JoinErrorResponse(status = response.code.toString())
            is NetworkResponse.NetworkError -> JoinErrorResponse(message = context.getString(R.string.please_check_your_internet_conection))
            is NetworkResponse.UnknownError -> JoinErrorResponse(message = response.error.message)
            is NetworkResponse.Success -> return
        }
        viewModel.joinFailMutableLiveData.postValue(errorResponse)
    }
}

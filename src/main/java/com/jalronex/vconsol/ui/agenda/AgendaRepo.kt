/*
 * Runs the two network calls behind joining a meeting from the agenda screen and reports each
 * outcome back through the view model's LiveData fields. Each method launches a coroutine on this
 * class's own IO-dispatcher scope, awaits the AuthApiServices call, and maps the four
 * NetworkResponse cases. Success goes to a method-specific success field, and every failure case
 * becomes a message on joinFailMutableLiveData. Callers get no return value; the view model's
 * observers receive the results.
 */
package com.jalronex.vconsol.ui.agenda

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgendaRepo(
    var viewModel: AgendaViewModel,
    var apiService: AuthApiServices,
    var context: Context
    ) {

    private val TAG = "AgendaRepo"

    /**
     * Work launched here runs off the main thread, which is why every result is delivered with
     * postValue; postValue hands the value to the main thread, and if several posts arrive before
     * it runs, only the last is delivered.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun callPreAuthMeetingJoin(joinParamsToServer: JoinParamsToServer){

        viewmodelScope.launch {
            // The meeting ID is passed as its own argument as well as inside the params object.
            val response = apiService.getPreAuthMeetingJoin(joinParamsToServer.meetingID, joinParamsToServer)

            when (response) {
                is NetworkResponse.Success -> {
                    val preAuthResponse = response.body

                    viewModel.preAuthJoinSuccessLiveData.postValue(preAuthResponse)
                }

                is NetworkResponse.ServerError -> {
                    val preAuthErrorResponse = response
                    // The message comes from the parsed error body; if there is no body or it has
                    // no message, null is posted to observers.
                    viewModel.joinFailMutableLiveData.postValue(preAuthErrorResponse.body?.message)
                }

                is NetworkResponse.NetworkError -> {
                    // A connectivity failure shows a fixed, localized string from resources rather
                    // than the exception's text.
                    viewModel.joinFailMutableLiveData.postValue(
                        context.getString(
                            R.string.please_check_your_internet_conection
                        )
                    )
                }
                is NetworkResponse.UnknownError -> {
                    val defaultError = response
                    // Any other failure, such as a parsing exception, forwards the throwable's own
                    // message, which can itself be null.
                    viewModel.joinFailMutableLiveData.postValue(defaultError.error.message)
                }
            }
        }
    }
    fun  getMeetingParams(preAuthResponse: PreAuthResponse){
        // The pre-auth token becomes the authorization header value, so a token of abc is sent as
        // "Bearer abc".
        val bearerToken = "Bearer " + preAuthResponse.token

        viewmodelScope.launch {

            // meetingID must be set; if it is null, the !! throws inside the coroutine and nothing
            // is posted.
            val response = apiService.getMeetingParams(bearerToken, preAuthResponse.meetingID!!)

            when (response) {
                is NetworkResponse.Success -> {
                    val meetingDataFromServer = response.body

                    viewModel.meetingParamsSuccessLiveData.postValue(meetingDataFromServer)
                }

                is NetworkResponse.ServerError -> {
                    val preAuthErrorResponse = response
                    // Failures of this call share the join-failure channel with the pre-auth call,
                    // so the message alone does not show which step failed.
                    viewModel.joinFailMutableLiveData.postValue(preAuthErrorResponse.body?.message)
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.joinFailMutableLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    val defaultError = response
                    viewModel.joinFailMutableLiveData.postValue(defaultError.error.message)
                }
            }
        }
    }
}

/*
 * Each public method launches one request on a shared IO scope and posts its outcome to a LiveData
 * of the view model passed in, and the UI observes those to move between steps. The four verify
 * and authenticate methods first post false to the loading flag, so the spinner stops on success
 * and failure alike; the pre-auth, agenda and meeting-params calls leave that flag alone. Failures
 * of every call are turned into a single string by failureMessage.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.auth.join.entity.Authentication
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.auth.join.entity.SecureOtpRequestData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * OTP validation and resend, then the agenda and meeting-token calls of a secure meeting. Every
 * result goes back through the view model's LiveData; failures as a message.
 */
class SecureOtpRepo(
    var viewModel: SecureOtpVerificationViewModel,
    var apiService: AuthApiServices,
    var context: Context
) {

    private val TAG = "SecureOtpRepo"

    /**
     * Work runs on Dispatchers.IO, so results are sent with postValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    /**
     * Checks the entered code for meetingID. Success posts the server body to
     * otpVerificationSuccessLiveData, the same LiveData that preAuthAuthJoin posts to.
     */
    fun verifyOtp(secureOtpRequestData: SecureOtpRequestData, meetingID: String) {
        viewmodelScope.launch {
            val response = apiService.verifySecureOtp(meetingID, secureOtpRequestData)
            viewModel.loadingMutableLiveData.postValue(false)
            when (response) {
                is NetworkResponse.Success -> viewModel.otpVerificationSuccessLiveData.postValue(response.body)
                else -> viewModel.otpVerificationFailLiveData.postValue(failureMessage(response))
            }
        }
    }

    /**
     * Same flow as verifyOtp but against the endpoint for codes sent by email and SMS; results
     * land in the same two LiveData.
     */
    fun verifyEmailSmsOtp(secureOtpRequestData: SecureOtpRequestData, meetingID: String) {
        viewmodelScope.launch {
            val response = apiService.verifySecureEmailAndSmsOtp(meetingID, secureOtpRequestData)
            viewModel.loadingMutableLiveData.postValue(false)
            when (response) {
                is NetworkResponse.Success -> viewModel.otpVerificationSuccessLiveData.postValue(response.body)
                else -> viewModel.otpVerificationFailLiveData.postValue(failureMessage(response))
            }
        }
    }

    /**
     * Observers get only true on success, not the body. Any failure goes to
     * otpVerificationFailLiveData, the same channel as a rejected code.
     */
    fun Authenticate(authentication: Authentication, meetingID: String) {
        viewmodelScope.launch {
            val response = apiService.getAuthenticate(meetingID, authentication)
            viewModel.loadingMutableLiveData.postValue(false)
            when (response) {
                is NetworkResponse.Success -> viewModel.authenticationSuccessLiveData.postValue(true)
                else -> viewModel.otpVerificationFailLiveData.postValue(failureMessage(response))
            }
        }
    }

    fun AuthenticateEmailAndSms(authentication: Authentication, meetingID: String) {
        viewmodelScope.launch {
            val response = apiService.getAuthenticateEmailAndSms(meetingID, authentication)
            viewModel.loadingMutableLiveData.postValue(false)
            when (response) {
                is NetworkResponse.Success -> {
                    // Stored before the post, so the value is already in place when an observer
                    // reacts to authenticationSuccessLiveData.
                    viewModel.generateOtpResponse = response.body
                    viewModel.authenticationSuccessLiveData.postValue(true)
                }
                else -> viewModel.otpVerificationFailLiveData.postValue(failureMessage(response))
            }
        }
    }

    /**
     * Failures here go to joinFailMutableLiveData rather than the OTP failure channel.
     */
    fun preAuthAuthJoin(joinParamsToServer: JoinParamsToServer) {
        viewmodelScope.launch {
            when (val response = apiService.preAuthMeetingJoin(joinParamsToServer.meetingID, joinParamsToServer)) {
                is NetworkResponse.Success -> viewModel.otpVerificationSuccessLiveData.postValue(response.body)
                else -> viewModel.joinFailMutableLiveData.postValue(failureMessage(response))
            }
        }
    }

    fun callAgendaApi(preAuthResponse: PreAuthResponse) {
        viewmodelScope.launch {
            // The token from the pre-auth answer is sent as a Bearer header. A null meetingID
            // throws at the !! before any request is made.
            when (val response = apiService.getAgendaFiles("Bearer " + preAuthResponse.token, preAuthResponse.meetingID!!)) {
                is NetworkResponse.Success -> viewModel.agendaFilesMutableLiveData.postValue(response.body)
                else -> viewModel.joinFailMutableLiveData.postValue(failureMessage(response))
            }
        }
    }

    fun getMeetingParams(preAuthResponse: PreAuthResponse) {
        viewmodelScope.launch {
            // Success posts the meeting parameters to joinSuccessMutableLiveData; failures share
            // joinFailMutableLiveData with the other join calls.
            when (val response = apiService.getMeetingParams("Bearer " + preAuthResponse.token, preAuthResponse.meetingID!!)) {
                is NetworkResponse.Success -> viewModel.joinSuccessMutableLiveData.postValue(response.body)
                else -> viewModel.joinFailMutableLiveData.postValue(failureMessage(response))
            }
        }
    }

    /**
     * Maps each failure kind to a display string: the server's own message (null if the error body
     * is null), a fixed internet-check text, or the exception's message. The Success branch yields
     * null, but every caller has already handled Success before calling this.
     */
    private fun failureMessage(response: NetworkResponse<*, JoinErrorResponse>): String? {
        return when (response) {
            is NetworkResponse.ServerError -> response.body?.message
            is NetworkResponse.NetworkError -> context.getString(R.string.please_check_your_internet_conection)
            is NetworkResponse.UnknownError -> response.error.message
            is NetworkResponse.Success -> null
        }
    }
}

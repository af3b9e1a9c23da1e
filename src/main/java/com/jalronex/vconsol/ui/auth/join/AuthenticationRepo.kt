/*
 * Runs the two join-authentication requests on a background scope and turns each NetworkResponse
 * outcome into LiveData posts on the owning AuthenticationViewModel. Success sets the view model's
 * success flag; the email/SMS variant also stores the OTP response first. Server, network and
 * unknown failures each post a message to the failure LiveData. Callers see results only by
 * observing those LiveData fields.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.auth.join.entity.Authentication
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationRepo(var viewModel: AuthenticationViewModel, var apiService: AuthApiServices, var context: Context) {
    private val TAG = "AuthenticationRepo"
    /**
     * A standalone scope on the IO dispatcher, not tied to any lifecycle. Nothing in this class
     * cancels it, so launched requests outlive the screen.
     */
    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)


    fun Authenticate(authentication: Authentication,meetingID:String) {
        // The work runs off the main thread, which is why every result is delivered with postValue
        // instead of being set directly.
        viewmodelScope.launch {
            val authenticationResponse = apiService.getAuthenticate(meetingID,authentication)
            when (authenticationResponse) {
                is NetworkResponse.Success -> {
                    viewModel.authenticationSuccessLiveData.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    // The error body is cast to JoinErrorResponse. If the body is absent, the
                    // posted message is null.
                    viewModel.authenticationFailLiveData.postValue((authenticationResponse.body as JoinErrorResponse?)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    // Network failures post a localized string instead of the exception text.
                    viewModel.authenticationFailLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    // Uses the throwable's own message, which can be null.
                    viewModel.authenticationFailLiveData.postValue(authenticationResponse.error.message)
                }
            }
        }
    }

    /**
     * Same outcome mapping as Authenticate, but it calls the email/SMS endpoint, whose success
     * body is a GenerateOtpResponse.
     */
    fun AuthenticateEmailAndSms(authentication: Authentication,meetingID:String) {
        viewmodelScope.launch {
            val generateOtpResponse = apiService.getAuthenticateEmailAndSms(meetingID,authentication)
            when (generateOtpResponse) {
                is NetworkResponse.Success -> {
                    (viewModel.generateOtpResponseLiveData as MutableLiveData<GenerateOtpResponse>).postValue(generateOtpResponse.body)
                    // The OTP response is posted before this flag because posts run on the main
                    // thread in order. The fragment's success observer reads
                    // generateOtpResponseLiveData.value and so finds it already set.
                    viewModel.authenticationSuccessLiveData.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.authenticationFailLiveData.postValue((generateOtpResponse.body as JoinErrorResponse?)?.message)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.authenticationFailLiveData.postValue(context.getString(R.string.please_check_your_internet_conection))
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.authenticationFailLiveData.postValue(generateOtpResponse.error.message)
                }
            }
        }
    }

}

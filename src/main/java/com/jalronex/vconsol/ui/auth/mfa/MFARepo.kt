/*
 * Runs the MFA network calls on an IO-dispatched coroutine scope and reports each outcome by
 * posting into MFAViewModel's LiveData. mfaVerification sends the code and posts true on success
 * or a message on failure. loadProfile fetches the current user and posts either the profile or a
 * failure flag.
 */
package com.jalronex.vconsol.ui.auth.mfa

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.auth.mfa.entity.TwoFactorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class MFARepo(
    var viewModel: MFAViewModel,
    var apiService: AuthApiServices,
    var homeApis: HomeApis
) {

    private val TAG = "MFARepo"
    /**
     * A standalone scope created here; because work runs on IO threads, results must go through
     * postValue, as setValue would throw off the main thread.
     */
    var viewmodelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun mfaVerification(twoFactorCode: TwoFactorCode) {
        viewmodelScope.launch {
            val response = apiService.verifyCode(twoFactorCode)
            when (response) {
                is NetworkResponse.Success -> {
                    viewModel.mfaVerificationSuccessMutableLiveData.postValue(true)
                }

                is NetworkResponse.ServerError -> {
                    // A 204 reply is treated as a successful verification
                    if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
                        viewModel.mfaVerificationSuccessMutableLiveData.postValue(true)
                    } else {
                        // The server's message may be null when the error body is absent or has
                        // none.
                        viewModel.mfaVerificationFailedMutableLiveData.postValue(response.body?.message)
                    }
                }

                is NetworkResponse.NetworkError -> {
                    // Fixed strings like this are what the observer shows as toast text.
                    viewModel.mfaVerificationFailedMutableLiveData.postValue("Network")
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.mfaVerificationFailedMutableLiveData.postValue("Unknown")
                }
            }
        }
    }

    fun loadProfile() {
        viewmodelScope.launch {
            val response = homeApis.getMe()
            when (response) {
                is NetworkResponse.Success -> {
                    // The body is posted as is; the fragment's observer skips a null profile.
                    viewModel.listenGetProfileSuccess().postValue(response.body)
                }

                is NetworkResponse.ServerError -> {
                    // Server, network and unknown errors all post the same flag, so the observer
                    // cannot tell them apart.
                    viewModel.listenGetProfileFail().postValue(true)
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.listenGetProfileFail().postValue(true)
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.listenGetProfileFail().postValue(true)
                }
            }
        }
    }
}

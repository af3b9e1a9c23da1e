/*
 * Sends a password-reset request off the main thread and reports the outcome to the view model as
 * a single Boolean. resetPassword launches the API call on its own IO-dispatcher scope and maps
 * the NetworkResponse result into resetPasswordSuccessMutableLiveData: true for Success, and false
 * for server, network and unknown errors alike.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordRepo(var viewModel: ResetPasswordViewModel, var homeApis: HomeApis, var context: Context) {

    private val TAG = "ResetPasswordRepo"
    /**
     * A plain CoroutineScope on the IO dispatcher; each resetPassword call launches its network
     * request here.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun resetPassword(resetPassword: ResetPassword) {

        viewmodelScope.launch {
            val response = homeApis.resetPassword(resetPassword)

            when (response) {
                is NetworkResponse.Success -> {
                    // postValue rather than setValue, because this code runs on an IO thread and
                    // not the main thread.
                    viewModel.resetPasswordSuccessMutableLiveData.postValue(true)
                }

                is NetworkResponse.ServerError -> {
                    viewModel.resetPasswordSuccessMutableLiveData.postValue(false)
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.resetPasswordSuccessMutableLiveData.postValue(false)

                }

                is NetworkResponse.UnknownError -> {
                    viewModel.resetPasswordSuccessMutableLiveData.postValue(false)
                }
            }
        }


    }

}

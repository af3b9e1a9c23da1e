/*
 * Sends a forgot-password request and reports the outcome to the view model as a boolean. The repo
 * keeps the view model it was built with and calls the API inside a coroutine on the IO
 * dispatcher. Only a successful response posts true to the view model's result LiveData; server,
 * network and unknown errors all post false.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.AuthApiServices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgorPasswordRepo(var viewModel: ForgotPasswordViewModel, var apiService: AuthApiServices,
                         var context: Context) {
    private val TAG = "ForgorPasswordRepo"
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun forgotPassword(password: ForgotPassword) {
        viewmodelScope.launch {
            val forgotPassword = apiService.forgotPassord(password)
            when (forgotPassword) {
                is NetworkResponse.Success -> {
                    // postValue is used rather than setValue because this code runs on an IO
                    // thread, not the main thread.
                    viewModel.forgotPasswordMutableLiveData.postValue(true)
                }
                is NetworkResponse.ServerError -> {
                    viewModel.forgotPasswordMutableLiveData.postValue(false)
                }
                is NetworkResponse.NetworkError -> {
                    viewModel.forgotPasswordMutableLiveData.postValue(false)
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.forgotPasswordMutableLiveData.postValue(false)
                }
            }
        }
    }

}

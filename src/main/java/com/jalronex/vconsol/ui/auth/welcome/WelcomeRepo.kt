/*
 * Fetches sign-in types on an IO coroutine and posts the outcome to the owning view model: the
 * list on success, a flag on failure.
 */
package com.jalronex.vconsol.ui.auth.welcome

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.AuthApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WelcomeRepo(var apiService: AuthApiServices, var viewModel: WelcomScreenViewModel) {

    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    private val TAG = "LoginRepo"

    fun getSsotypes() {
        viewmodelScope.launch {
            val response = apiService.getSsotypes()
            when (response) {
                is NetworkResponse.Success -> {
                    // postValue, not setValue, since this coroutine runs on an IO thread rather
                    // than the main thread.
                    viewModel.ssoSuccessMutableLiveData.postValue(response.body)
                }

                is NetworkResponse.ServerError -> {
                    // True marks a server error; network and unknown errors post false.
                    viewModel.ssoFailMutableLiveData.postValue(true)
                }

                is NetworkResponse.NetworkError -> {
                    viewModel.ssoFailMutableLiveData.postValue(false)
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.ssoFailMutableLiveData.postValue(false)
                }
            }
        }
    }
}

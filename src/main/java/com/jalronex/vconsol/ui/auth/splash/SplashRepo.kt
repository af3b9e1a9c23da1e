/*
 * Fetches the current user's profile through getMe on an IO coroutine and reports the outcome
 * through SplashViewModel's LiveData. Success posts the body; any server, network or unknown error
 * posts true on the fail channel.
 */
package com.jalronex.vconsol.ui.auth.splash

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashRepo(var homeApis:HomeApis, var viewModel: SplashViewModel) {
    /**
     * A standalone scope that is not bound to the view model, so a launched request keeps running
     * after the view model is cleared.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)
    private val TAG = "SplashRepo"

    fun loadProfile(){
        viewmodelScope.launch {
            when (val response = homeApis.getMe()) {
                is NetworkResponse.Success -> {
                    // postValue is required because this runs on an IO thread, where setValue
                    // would throw.
                    viewModel.listenGetProfileSuccess().postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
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

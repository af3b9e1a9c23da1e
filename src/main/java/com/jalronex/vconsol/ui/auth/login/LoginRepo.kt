/*
 * Runs the login and profile requests on a coroutine scope backed by Dispatchers.IO and reports
 * each outcome to LoginViewModel's LiveData. Because results arrive off the main thread, every
 * update goes through postValue. Every non-success case collapses to one outcome: login posts the
 * same localized failure string, and profile posts true. The fragment's observers act on these
 * values.
 */
package com.jalronex.vconsol.ui.auth.login

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.auth.login.entity.LoginCredentials

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginRepo(
    var viewModel: LoginViewModel,
    var apiService: AuthApiServices,
    var context: Context,
    var homeApis: HomeApis
) {

    private val TAG = "LoginRepo"

    /**
     * A plain scope on the IO dispatcher, not tied to any lifecycle; results are posted rather
     * than set because they arrive on its threads.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)


    fun login(loginCredentials: LoginCredentials) {
        viewmodelScope.launch {
            val response = apiService.login(loginCredentials)
            when (response) {
                is NetworkResponse.Success -> {
                    // The fragment observer passes this body to loginResponseHandle and then
                    // clears it.
                    viewModel.loginSuccessMutableLiveData.postValue(response.body)

                }

                is NetworkResponse.ServerError -> {
                    // Server, network and unknown errors all produce the same string; the fragment
                    // displays it and removes stored cookies.
                    viewModel.loginFailMutableLiveData
                        .postValue(context.getString(R.string.login_failed_toast))
                }

                is NetworkResponse.NetworkError -> {

                    viewModel.loginFailMutableLiveData
                        .postValue(context.getString(R.string.login_failed_toast))

                }

                is NetworkResponse.UnknownError -> {
                    viewModel.loginFailMutableLiveData
                        .postValue(context.getString(R.string.login_failed_toast))
                }


            }
        }
    }

    fun loadProfile() {

        viewmodelScope.launch {
            when (val response = homeApis.getMe()) {
                is NetworkResponse.Success -> {
                    // The fragment observer forwards this profile to the activity view model, then
                    // calls gotoHomePage.
                    viewModel.listenGetProfileSuccess().postValue(response.body)
                }

                is NetworkResponse.ServerError -> {
                    // True only marks a failed load. Server, network and unknown errors all send it.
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

package com.jalronex.vconsol.ui.auth.sso

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sign-in methods, the SSO callback and the profile load of the SSO sign-in page. Results go back
 * through the view model's LiveData.
 */
class SsoLoginRepo(
    var viewModel: SsoLoginViewModel,
    var apiService: AuthApiServices,
    var homeApis: HomeApis
) {

    private val TAG = "SsoLoginRepo"

    /**
     * Work runs on Dispatchers.IO, so results are sent with postValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    fun getSsotypes() {
        viewmodelScope.launch {
            when (val response = apiService.getSsotypes()) {
                is NetworkResponse.Success -> viewModel.ssoSuccessMutableLiveData.postValue(response.body)
                else -> viewModel.ssoFailMutableLiveData.postValue(true)
            }
        }
    }

    /**
     * Hands the provider's callback parameters to the server, which sets the session cookie.
     */
    fun ssologin(ssoType: String, queryParams: Map<String, String>) {
        viewmodelScope.launch {
            val response = apiService.ssoMeetingLogin(ssoType, queryParams)
            viewModel.loginSuccessMutableLiveData.postValue(response is NetworkResponse.Success)
        }
    }

    fun loadProfile() {
        viewmodelScope.launch {
            val response = homeApis.getMe()
            if (response is NetworkResponse.Success) {
                viewModel.profileLiveData.postValue(response.body)
            }
        }
    }
}

/*
 * Performs the logout request on an IO coroutine and reports the outcome to the view model through
 * logoutMutableLiveData. A success posts true, and server or unknown errors post false. The caller
 * reads the result by observing that LiveData.
 */
package com.jalronex.vconsol.ui.home.profile

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileRepo(
    var viewModel: ProfileViewModel,
    var homeApis: HomeApis,
    var context: Context) {
    private val TAG = "ProfileRepo"

    /**
     * The calls below run on IO threads, so results go to LiveData through postValue rather than
     * setValue.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)


    fun logout(){
        viewmodelScope.launch {

            val response =  homeApis.logout()
            when (response) {
                is NetworkResponse.Success -> {
                    // postValue hands the value to the main thread; if several values are posted
                    // before it runs, only the latest is delivered.
                    viewModel.logoutMutableLiveData.postValue(true)
                }

                is NetworkResponse.ServerError -> {
                    viewModel.logoutMutableLiveData.postValue(false)
                }

                is NetworkResponse.NetworkError -> {
                    // Connection issues leave the logout state untouched
                }

                is NetworkResponse.UnknownError -> {
                    viewModel.logoutMutableLiveData.postValue(false)
                }
            }
        }
    }

}

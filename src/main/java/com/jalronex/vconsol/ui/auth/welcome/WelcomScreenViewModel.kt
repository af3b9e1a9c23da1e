/*
 * Holds sign-in type lookup results as LiveData and starts the lookup through a WelcomeRepo built
 * from the injected API service.
 */
package com.jalronex.vconsol.ui.auth.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData
import javax.inject.Inject

class WelcomScreenViewModel @Inject constructor() : ViewModel() {
    private val TAG = "WelcomScreenViewModel"
    var ssoSuccessMutableLiveData = MutableLiveData<List<SsoResponseData>?>()
    var ssoFailMutableLiveData = MutableLiveData<Boolean?>()
    var welcomeRepo: WelcomeRepo? = null

    @Inject
    @JvmField
    var apiServices: AuthApiServices? = null
    /**
     * Needs apiServices injected first; each call builds a new repo and sends a new request.
     */
    fun initialize() {
        welcomeRepo = WelcomeRepo(apiServices!!, this)
        welcomeRepo!!.getSsotypes()
    }
}

/*
 * Sends an edited profile to the server and reports the outcome through a listener. putMe launches
 * a coroutine on the IO dispatcher and awaits homeApis.putMe. On success it stores the returned
 * profile in the shared profile configuration, when one was given, and then notifies the listener.
 * Every error variant reports false with a null profile. The listener is called on an IO thread,
 * so UI work must switch threads.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Told the outcome of a profile update: the account info screen and the older edit-profile
 * screen.
 */
interface EditProfileResultListener {
    fun editProfileSuccess(success: Boolean, profile: Profile?)
}

class EditProfileRepo(
    var viewModel: EditProfileResultListener,
    var homeApis: HomeApis,
    var context: Context,
    var profileConfiguration: ProfileConfiguration?
) {
    private val TAG = "EditProfileRepo"
    /**
     * Owned by this repo, so launched requests are tied to this scope rather than to any ViewModel
     * lifecycle.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)
    fun putMe(profile: Profile) {
        viewmodelScope.launch {
            val response = homeApis.putMe(profile)

            when (response) {
                is NetworkResponse.Success -> {
                    // Cached before notifying, so a listener that reads profileConfiguration
                    // already sees the updated profile.
                    profileConfiguration?.profile = response.body as Profile
                    viewModel.editProfileSuccess(true, response.body as Profile)
                }
                is NetworkResponse.ServerError -> viewModel.editProfileSuccess(false, null)
                is NetworkResponse.NetworkError -> viewModel.editProfileSuccess(false, null)
                is NetworkResponse.UnknownError -> {

                    viewModel.editProfileSuccess(false, null)
                }
            }
        }
    }
}

/*
 * Drives the MFA step. verifyCode builds an MFARepo from the injected APIs and passes it the code,
 * and loadProfile reuses that same repo. The four MutableLiveData fields are the result channels
 * the fragment observes through the listen getters. initialize must be given the fragment so that
 * gotoHomePage and onBackPressed can reach its navigation and activity. The fragment and context
 * references are dropped when that fragment is destroyed.
 */
package com.jalronex.vconsol.ui.auth.mfa

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.auth.mfa.entity.TwoFactorCode
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import javax.inject.Inject

class MFAViewModel @Inject constructor() : ViewModel() {
    @Inject
    @JvmField
    var apiServices: AuthApiServices? = null

    @Inject
    @JvmField
    var homeApis: HomeApis? = null

    @Inject
    @JvmField
    var profileConfiguration: ProfileConfiguration? = null

    var repo: MFARepo? = null

    var context: Context? = null

    var mfaVerificationSuccessMutableLiveData:MutableLiveData<Boolean> = MutableLiveData()
    var mfaVerificationFailedMutableLiveData:MutableLiveData<String> = MutableLiveData()
    var getProfileSuccessMutableLiveData:MutableLiveData<Profile?> = MutableLiveData()
    var getProfileFailMutableLiveData:MutableLiveData<Boolean> = MutableLiveData()

    var mfaFragment: MFAFragment? = null

    val otpValue: MutableLiveData<String?> = MutableLiveData()

    fun verifyCode(otp: String?){
        var code: TwoFactorCode? = null

        if (otp != null) {
            code = TwoFactorCode(otp)
        }

        // The repository is only built when both injected APIs are available
        val apiServices = apiServices
        val homeApis = homeApis
        // A new repo replaces any earlier one on every call; if either API is missing, repo
        // becomes null.
        repo = if (apiServices != null && homeApis != null) MFARepo(this, apiServices, homeApis) else null
        // A null otp skips verification, but repo has still been rebuilt just above.
        if (code != null) {
            repo!!.mfaVerification(code)
        }

    }

    fun listenMFAVerificationSuccess(): MutableLiveData<Boolean> = mfaVerificationSuccessMutableLiveData

    fun listenMFAVerificationFailed(): MutableLiveData<String> = mfaVerificationFailedMutableLiveData

    fun listenGetProfileSuccess(): MutableLiveData<Profile?> = getProfileSuccessMutableLiveData

    fun listenGetProfileFail(): MutableLiveData<Boolean> = getProfileFailMutableLiveData

    fun gotoHomePage(profile: Profile?){
        // The profile is stored first, so it is saved even when no fragment is attached and the
        // navigation below is skipped.
        profileConfiguration?.setProfile(profile)
        val action = MFAFragmentDirections.actionMFAFragmentToNavigationHome()
        mfaFragment?.let { NavHostFragment.findNavController(it).navigate(action) }
    }

    fun initialize(mfaFragment: MFAFragment?, context: Context?) {
        this.mfaFragment = mfaFragment
        this.context = context
        mfaFragment?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && this.mfaFragment === mfaFragment) {
                this.mfaFragment = null
                this.context = null
            }
        })

    }

    fun loadProfile() {
        // Depends on verifyCode having set repo; if it has not run, or ran with an API missing,
        // the !! throws.
        repo!!.loadProfile()
    }

    fun onBackPressed(){
        mfaFragment?.activity?.onBackPressed()
    }

    companion object {
        private const val TAG = "MFAViewModel"
    }


}

/*
 * Holds the state of the forgot-password screen and starts the reset request. The fragment calls
 * initialize first, which stores the context and creates the repo. validate then either posts an
 * error message or turns loading on and sends the request. The repo posts the outcome to
 * forgotPasswordMutableLiveData.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.internal.ContextUtils
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.utils.Utilities

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var apiServices: AuthApiServices
    var context: Context? = null
    var forgotPasswordFragment: ForgotPasswordFragment? = null
    var forgorPasswordRepo: ForgorPasswordRepo? = null

    // Forgot password result
    val forgotPasswordMutableLiveData =  MutableLiveData<Boolean>()

    // Loading
    var loadingMutableLiveData =  MutableLiveData<Boolean>()
    fun listenLoading():MutableLiveData<Boolean>{
        return loadingMutableLiveData
    }
    // Email input
    val emailAddress = MutableLiveData<String>()
    var email = ""

    val emailValid: MutableLiveData<Boolean> = MutableLiveData()
    val validEmail: MutableLiveData<String?> = MutableLiveData("")

    fun initialize(context: Context?, forgotPasswordFragment: ForgotPasswordFragment) {
        this.context = context
        this.forgotPasswordFragment = forgotPasswordFragment
        this.forgorPasswordRepo = ForgorPasswordRepo(this, apiServices, this.context!!)
    }
    fun validate(email: String) {
        // The empty check short-circuits, so an empty string is rejected without calling
        // Utilities; for example, "" sets emailValid to false and posts the invalid-address text.
        if (email.isEmpty() || !Utilities.isValidEmailId(email)) {
            emailValid.postValue(false)
            validEmail.postValue(context?.getString(R.string.invalid_email_address))
        } else {
            loadingMutableLiveData.postValue(true)
            val password = ForgotPassword(email)
            // This throws if initialize has not run, because the repo is only created there.
            forgorPasswordRepo!!.forgotPassword(password)
        }
    }
    fun handleForgotPasswordResponse(isSuccess: Boolean) {
        // Loading is cleared for both outcomes; a toast appears only on success.
        loadingMutableLiveData.postValue(false)
        if(isSuccess) Toast.makeText(this.context!!, this.context!!.getString(R.string.passord_email_sent), Toast.LENGTH_SHORT).show()
    }

    fun isEmailValid(emailAddress: String): Boolean {
        return !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()
    }

    fun onBackPressed() {
        // If no activity is found for the stored context, the back press is skipped.
        val activity: Activity? = ContextUtils.getActivity(context)
        activity?.onBackPressed()
    }
}

/*
 * Holds the e-mail and phone form for the join authentication step, checks the input and hands
 * valid input to AuthenticationRepo. initialize must run first: it stores the context used for
 * error texts and builds the repo, which both validate methods use with !!. Invalid input is
 * reported as a pair of LiveData values, a false flag plus a localized message. Valid input sets
 * loadingMutableLiveData to true and sends an Authentication built from joinErrorResponse and
 * joinParamsToServer.
 */
package com.jalronex.vconsol.ui.auth.join

import android.app.Activity
import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.internal.ContextUtils
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.auth.join.entity.Authentication
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject

class AuthenticationViewModel
@Inject
constructor() : ViewModel() {
    @JvmField
    @Inject
    var apiServices: AuthApiServices? = null

    // Set only by initialize; messages are read through it with ?., so a missing context posts a
    // null message instead of throwing.
    var context: Context? = null

    var authentication: Authentication? = null
    var authenticationRepo: AuthenticationRepo? = null
    var authenticationFragment: AuthenticationFragment? = null
    var loadingMutableLiveData = MutableLiveData<Boolean>()

    val authenticationSuccessLiveData = MutableLiveData<Boolean>()
    val generateOtpResponseLiveData = MutableLiveData<GenerateOtpResponse>()
    val authenticationFailLiveData = MutableLiveData<String>()
    var joinErrorResponse: JoinErrorResponse? = null
    var joinParamsToServer: JoinParamsToServer? = null

    val emailAddress: MutableLiveData<String> = MutableLiveData("")
    var email = ""
    val emailValid = MutableLiveData<Boolean>()
    val validEmail = MutableLiveData("")
    var phoneNumberFieldRequired = false


    val phoneNumber: MutableLiveData<String> = MutableLiveData("")
    val phoneValid = MutableLiveData<Boolean>()
    val validPhoneNumber = MutableLiveData("")

    val showCountryPickerDialog = MutableLiveData<Boolean>()
    // Default region code and its matching dial code; only the dial code is used, as the prefix of
    // the submitted phone number.
    val selectedCountryCode: MutableLiveData<String> = MutableLiveData("IN")
    val selectedCountryDialCode: MutableLiveData<String> = MutableLiveData("+91")

    fun initialize(context: Context?, authenticationFragment: AuthenticationFragment?) {
        this.context = context
        this.authenticationFragment = authenticationFragment
        authenticationRepo = AuthenticationRepo(this, apiServices!!, context!!)
    }


    // Returns true when the address does not match the e-mail pattern.
    fun isEmailValid(emailAddress: String): Boolean {


        return !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()
    }

    fun validateEmail(email: String) {

        // Empty text is rejected before the Utilities check, and the repo is not called.
        if (email.isEmpty() || !Utilities.isValidEmailId(email)) {

            emailValid.postValue(false)
            validEmail.postValue(context?.getString(R.string.invalid_email_address))
        } else {
            loadingMutableLiveData.postValue(true)
            // If joinErrorResponse or joinParamsToServer is null, toString() passes the text
            // "null" as the state or meeting id. No phone number is sent on this path.
            authentication = Authentication(joinErrorResponse?.state.toString(), email, null)
            // Throws if initialize has not yet built the repo.
            authenticationRepo!!.Authenticate(
                authentication!!,
                joinParamsToServer?.meetingID.toString()
            )
        }

    }

    fun validateEmailAndSms(email: String, phoneNumber: String) {

        if (email.isEmpty() || !Utilities.isValidEmailId(email)) {
            emailValid.postValue(false)
            validEmail.postValue(context?.getString(R.string.invalid_email_address))
        } else if (joinErrorResponse != null && joinErrorResponse?.authenticated == true && (if (phoneNumber.isEmpty()) true else false || !Utilities.checkPhoneNumberIsValid(
                selectedCountryDialCode.value.plus(
                    phoneNumber
                )
            ))
        ) {
            // Reached only for an authenticated meeting. The condition reads as "if empty then
            // true else (false || not valid)", so it means empty or invalid. For example, dial
            // code "+91" with "12345" is checked as "+9112345".
            phoneValid.postValue(false)
            validPhoneNumber.postValue(context?.getString(R.string.validation_invalid_phonenumber))

        } else {
            // The phone number is sent only when it was checked above; otherwise the
            // Authentication carries null.
            val smsTxt =
                if (joinErrorResponse != null && joinErrorResponse?.authenticated == true) selectedCountryDialCode.value.plus(
                    phoneNumber
                ) else null
            loadingMutableLiveData.postValue(true)
            authentication =
                Authentication(joinErrorResponse?.state.toString(), email, smsTxt)
            authenticationRepo!!.AuthenticateEmailAndSms(
                authentication!!,
                joinParamsToServer?.meetingID.toString()
            )
        }
    }


    fun onBackPressed() {
        // Finds the activity behind the stored context; if there is none, the press is ignored.
        val activity = ContextUtils.getActivity(context)
        if (activity != null && activity is Activity) {
            (activity as Activity).onBackPressed()
        }
    }
}

/*
 * Drives the secure OTP step of joining a meeting: the fragment calls initialize with a context
 * and itself, which builds a SecureOtpRepo around this ViewModel and starts a 60-second resend
 * countdown. The validate and resend methods check input locally, post a loading flag and pass
 * requests, tagged with the meeting ID, to the repo. The repo gets this ViewModel and so can reach
 * its fields and LiveData. The navigation methods then read preAuthResponse, joinParamsToServer,
 * the agenda LiveData and meetingDataFromServer. initialize must run first, because every repo
 * call dereferences secureOtpRepo with !!.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.internal.ContextUtils
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.Authentication
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.auth.join.entity.SecureOtpRequestData
import com.jalronex.vconsol.utils.KotlinUtlis
import javax.inject.Inject

class SecureOtpVerificationViewModel @Inject constructor() : ViewModel() {

    var context: Context? = null
    var secureOtpVerificationFragment: SecureOtpVerificationFragment? = null
    var secureOtpRepo: SecureOtpRepo? = null
    /**
     * Set by field injection; initialize asserts it non-null, so injection must finish before
     * initialize is called.
     */
    @JvmField
    @Inject
    var apiServices: AuthApiServices? = null
    var joinParamsToServer: JoinParamsToServer? = null
    var joinErrorResponse: JoinErrorResponse? = null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which matters
     * for validateMeetingToken and moveToAgendaPage.
     */
    lateinit var preAuthResponse: PreAuthResponse
    /** When preAuthResponse arrived; its expiry counts from here. */
    var preAuthReceivedAt: Long = 0L
    var generateOtpResponse: GenerateOtpResponse? = null
    var meetingDataFromServer: MeetingDataFromServer? = null
    var authentication: Authentication? = null
    var agendaFiles: AgendaFiles? = null
    var phoneNumberVerificationRequired: Boolean = false
    var loadingMutableLiveData = MutableLiveData<Boolean>()
    val authenticationSuccessLiveData = MutableLiveData<Boolean>()
    val otpVerificationSuccessLiveData = MutableLiveData<PreAuthResponse>()
    val otpVerificationFailLiveData = MutableLiveData<String>()
    var agendaFilesMutableLiveData = MutableLiveData<AgendaFiles>()
    var joinSuccessMutableLiveData = MutableLiveData<MeetingDataFromServer>()
    val preAuthJoinSuccessLiveData = MutableLiveData<PreAuthResponse>()
    var joinFailMutableLiveData = MutableLiveData<String>()

    var email = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    val emailOtp = MutableLiveData<String>()
    val phoneOtp = MutableLiveData<String>()
    val timer = MutableLiveData(0)
    var emailOtpValue= ""
    val phoneOtpValue= ""
    val emailOtpValid = MutableLiveData<Boolean>()
    val phoneOtpValid = MutableLiveData<Boolean>()
    val validEmailOtp = MutableLiveData("")
    val validPhoneOtp = MutableLiveData("")

    fun initialize(
        context: Context?,
         secureOtpVerificationFragment: SecureOtpVerificationFragment?
    ) {
        this.context = context
        this.secureOtpVerificationFragment = secureOtpVerificationFragment
        // A null apiServices or context throws here, before the timer starts.
        secureOtpRepo = SecureOtpRepo(this, apiServices!!, context!!)
        timers.start()
    }

    fun validateEmailOtp(emailOtp: String) {
        // Only an empty string is rejected, so whitespace-only input still goes to the server.
        if (emailOtp.isEmpty()) {
            emailOtpValid.postValue(false)
            validEmailOtp.postValue(context?.getString(R.string.invalid_otp))
            return
        }
        loadingMutableLiveData.postValue(true)
        // If joinErrorResponse is null, Kotlin's nullable toString sends the text "null" as the
        // state; the same holds for a null meeting ID.
        val secureOtpRequestData =
            SecureOtpRequestData(joinErrorResponse?.state.toString(), emailOtp, null)
        secureOtpRepo!!.verifyOtp(secureOtpRequestData, joinParamsToServer?.meetingID.toString())
    }

    fun validateEmailAndSmsOtp(emailOtp: String, phoneOtp: String) {
        // Email is checked first, so when both fields are empty only the email error is posted
        // before returning.
        if (emailOtp.isEmpty()) {
            emailOtpValid.postValue(false)
            validEmailOtp.postValue(context?.getString(R.string.invalid_otp))
            return
        }
        if (phoneOtp.isEmpty()) {
            phoneOtpValid.postValue(false)
            validPhoneOtp.postValue(context?.getString(R.string.invalid_otp))
            return
        }
        loadingMutableLiveData.postValue(true)
        val secureOtpRequestData =
            SecureOtpRequestData(
                joinErrorResponse?.state.toString(),
                emailOtp, phoneOtp
            )
        secureOtpRepo!!.verifyEmailSmsOtp(secureOtpRequestData, joinParamsToServer?.meetingID.toString())
    }


    fun onBackPressed() {
        // ContextUtils.getActivity walks the ContextWrapper chain; if no Activity is found, back
        // is silently ignored.
        val activity = ContextUtils.getActivity(context)
        activity?.onBackPressed()
    }

    fun callAgendaApi(preAuthResponse: PreAuthResponse) {
        secureOtpRepo!!.callAgendaApi(preAuthResponse)
    }

    fun validateMeetingToken() {
        // Expiry is measured from preAuthReceivedAt. For example, with a receive time of 1,000,000
        // ms and expiryInSec 300, validationTime is 1,300,000. At 1,300,001 ms the pre-auth join
        // is redone; at or before that time the stored response is reused to fetch meeting params.
        val validationTime: Long = preAuthReceivedAt + preAuthResponse.expiryInSec * 1000
        if (System.currentTimeMillis() > validationTime) {
            secureOtpRepo!!.preAuthAuthJoin(joinParamsToServer!!)
        } else {
            secureOtpRepo!!.getMeetingParams(preAuthResponse)
        }
    }

    /**
     * The agenda argument is whatever the LiveData currently holds, which may be null if no agenda
     * result has arrived yet.
     */
    fun moveToAgendaPage() {
        val secureOtpVerificationDirections =
            SecureOtpVerificationFragmentDirections.actionSecureOtpVerificationFragmentToAgendaFragment(
                false
            )
                .setAgendaFiles(agendaFilesMutableLiveData.value)
                .setPreAuthResponse(preAuthResponse)
                .setJoinParams(joinParamsToServer)
        NavHostFragment.findNavController(secureOtpVerificationFragment!!).navigate(
            secureOtpVerificationDirections
        )
    }

    fun moveToMeetingPage() {
        // Converts the server meeting data into the argument object the meeting nav graph expects.
        val conferanceData = KotlinUtlis.createMeetingData(meetingDataFromServer)
        val secureOtpVerificationFragmentDirections =
            SecureOtpVerificationFragmentDirections.actionSecureOtpVerificationFragmentToSfuMeetingNavGraph()
                .setParams(conferanceData)
        NavHostFragment.findNavController(secureOtpVerificationFragment!!).navigate(
            secureOtpVerificationFragmentDirections
        )
    }

    fun resendOtp() {
        loadingMutableLiveData.postValue(true)
        // Resend reuses the state from authentication rather than joinErrorResponse, and a missing
        // email becomes an empty string.
        val authenticationForOTPVali = Authentication(authentication?.state.toString(), email.value.orEmpty())
        secureOtpRepo!!.Authenticate(authenticationForOTPVali, joinParamsToServer?.meetingID.toString())
    }

    // Counts down 60 seconds, publishing the remaining seconds every second
    val timers: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value, so 59,400 ms shows as 59.
            val timeLeft = (millisUntilFinished / 1000).toInt()
            timer.postValue(timeLeft)

        }

        override fun onFinish() {
            // Posts 0 explicitly because the last tick can leave 1 or more on screen.
            timer.postValue(0)
        }
    }

    /**
     * Restarts the same 60-second countdown, typically after a resend.
     */
    fun restartTimer() {
        timers.start()
    }

    override fun onCleared() {
        // Cancelling stops pending ticks, so no values are posted once the ViewModel is cleared.
        timers.cancel()
        super.onCleared()
    }
    fun emailAndSmsResendOtp() {
        loadingMutableLiveData.postValue(true)
        // Unlike resendOtp, this asserts email is non-null and throws if it has no value; phone is
        // passed as-is and may be null.
        val authenticationForOTPVali = Authentication(authentication?.state.toString(), email = email.value!!,phone.value)
        secureOtpRepo!!.AuthenticateEmailAndSms(authenticationForOTPVali, joinParamsToServer?.meetingID.toString())
    }
}

/*
 * Drives an SSO join screen: initialize stores the fragment, context, sign-in options and join
 * params, builds the repository, then publishes which sign-in providers are offered. The
 * authenticate methods open a provider's nativeURL in an outside viewer. The returning callback
 * intent goes to callSsoJoinApi, which passes an SSO id and query parameters to the repository.
 * After that, the agenda, token-check and meeting steps read fields that must already hold server
 * data, then navigate from the stored fragment. initialize must run first, since most later
 * methods dereference the repository, fragment or context with !!.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.auth.sso.entity.SsoJoinResponse
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData
import com.jalronex.vconsol.utils.KotlinUtlis

import java.util.HashMap

import javax.inject.Inject

class SsoJoinViewModel @Inject constructor() : ViewModel() {

    private val TAG = "SsoJoinViewModel"

    var ssoJoinRepo: SsoJoinRepo? = null

    var ssoJoinFragment : SsoJoinFragment? = null

    var ssoLoginResponseDataList: SsoLoginResponseDataList? = null

    var context: Context? = null

    var joinParamsToServer: JoinParamsToServer? = null

    var joinErrorResponse : JoinErrorResponse? = null

    @Inject
    lateinit var apiServices : AuthApiServices

    @Inject
    lateinit var homeApis: HomeApis

    /**
     * Starts at construction time and is reset by the preAuthResponse setter; validateMeetingToken
     * counts the expiry from this moment.
     */
    private var preAuthReceivedAt: Long = System.currentTimeMillis()

    var preAuthResponse: PreAuthResponse? = null
        set(value) {
            field = value
            // Every assignment restamps the time, including assigning null or the same response
            // again.
            preAuthReceivedAt = System.currentTimeMillis()
        }

    var meetingDataFromServer: MeetingDataFromServer? = null

    var agendaFiles: AgendaFiles? = null

    var profileLiveData: MutableLiveData<Profile> = MutableLiveData()

    var joinSuccessMutableLiveData: MutableLiveData<SsoJoinResponse> = MutableLiveData()

    var meetingDataMutableLiveData: MutableLiveData<MeetingDataFromServer> = MutableLiveData()

    /**
     * These flags start false and change only in getAuthenticationAvailability.
     */
    var azureAvailableLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    var parichaAvailableLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    var openConnectAvailableLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    var emailAndSmsAvailableLiveData : MutableLiveData<Boolean> = MutableLiveData(false)
    var emailAvailableLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    var azureLoginData: SsoResponseData? = null

    var parichayLoginData: SsoResponseData? = null

    var openConnectLoginData: SsoResponseData? = null

    /**
     * Stays empty unless an OPENID_CONNECT entry with a nativeURL is found.
     */
    var openIdButtonText : String = ""

    var agendaFilesMutableLiveData: MutableLiveData<AgendaFiles> = MutableLiveData()

    var joinFailMutableLiveData: MutableLiveData<JoinErrorResponse> = MutableLiveData()

    fun initialize(
        ssoJoinFragment: SsoJoinFragment,
        ssoLoginResponseDataList: SsoLoginResponseDataList?,
        context: Context?,
        joinParamsToServer: JoinParamsToServer?
    ){
        // A new repository is built on every call, holding this view model and both injected APIs,
        // so injection must be complete before initialize.
        ssoJoinRepo = SsoJoinRepo(this,apiServices,homeApis)
        this.ssoJoinFragment = ssoJoinFragment
        this.ssoLoginResponseDataList = ssoLoginResponseDataList
        this.context = context
        this.joinParamsToServer = joinParamsToServer
        // Runs after the list is stored, because it reads ssoLoginResponseDataList.
        getAuthenticationAvailability()
    }

    /**
     * Each entry is matched on ssoType, and unknown types are ignored. If the list is null,
     * nothing is posted and every flag stays false. EMAIL_OTP and TRADITIONAL both enable the same
     * email flag. If two entries share a type, the later one's data is kept. Because postValue may
     * merge pending updates, the flag that observers end up with is the last one posted.
     */
    fun getAuthenticationAvailability(){
        ssoLoginResponseDataList?.ssoResponseDataList?.forEach {
            when (it.ssoType) {
                "AZURE_AD" -> {
                    if (it.nativeURL == null) {
                        azureAvailableLiveData.postValue(false)
                    } else {
                        azureAvailableLiveData.postValue(true)
                        azureLoginData = it
                    }
                }
                "OPENID_CONNECT" -> {
                    if (it.nativeURL == null) {
                        openConnectAvailableLiveData.postValue(false)
                    } else {
                        openConnectLoginData = it
                        openConnectAvailableLiveData.postValue(true)
                        // The sign-in text is taken only from an entry that also has a URL.
                        openIdButtonText = it.signInText
                    }
                }
                "EMAIL_OTP" -> {
                    emailAvailableLiveData.postValue(true)
                }
                "EMAIL_SMS_OTP" -> {
                    emailAndSmsAvailableLiveData.postValue(true)
                }
                "PARICHAY_SSO" -> {
                    if (it.nativeURL == null) {
                        parichaAvailableLiveData.postValue(false)
                    } else {
                        parichayLoginData = it
                        parichaAvailableLiveData.postValue(true)
                    }
                }
                "TRADITIONAL" -> {
                    emailAvailableLiveData.postValue(true)
                }
            }
        }
    }

    fun authenticateWithAzure(){
        if(azureLoginData != null){
            // A null or empty URL makes the call do nothing, with no callback to the screen.
            if (azureLoginData?.nativeURL != null && azureLoginData?.nativeURL!!.isNotEmpty()) {
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(azureLoginData?.nativeURL))
            // Throws if initialize was given a null context.
            context!!.startActivity(sendIntent)
            }
        }
    }

    fun authenticateWithParichay(){
        if(parichayLoginData != null){
            if (parichayLoginData?.nativeURL != null && parichayLoginData?.nativeURL!!.isNotEmpty()) {
                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(parichayLoginData?.nativeURL))
                context!!.startActivity(sendIntent)
            }
        }
    }

    fun authenticateWithOpenConnect(){
        if(openConnectLoginData != null){
            if (openConnectLoginData?.nativeURL != null && openConnectLoginData?.nativeURL!!.isNotEmpty()) {
                val sendIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(openConnectLoginData?.nativeURL))
                context!!.startActivity(sendIntent)
            }
        }
    }

    fun moveToWelcomePage(){
        this@SsoJoinViewModel.ssoJoinFragment?.let {
            NavHostFragment.findNavController(it).popBackStack()
        }
    }

    fun moveToSecureAuthenticationPage(phoneNumberRequired : Boolean = false){
        val ssoList = SsoLoginResponseDataList(ssoLoginResponseDataList!!.ssoResponseDataList)
        // joinErrorResponse is never set in this class, so it is whatever other code assigned,
        // possibly null.
        val action = SsoJoinFragmentDirections.actionSsoJoinFragmentToAuthenticationFragment()
            .setJoinErrorResponse(joinErrorResponse)
            .setJoinParams(joinParamsToServer)
            .setPhoneNumberFieldRequired(phoneNumberRequired)

        NavHostFragment.findNavController(this@SsoJoinViewModel.ssoJoinFragment!!)
            .navigate(action)
    }

    fun callSsoJoinApi(intent: Intent){
        val queryParams: MutableMap<String, String> = HashMap()
        var pathSegment : String? = null
        // Every '#' is replaced, so the fragment can be read as a query string.
        var URL = intent.dataString?.replace("#","?")
        val uri = Uri.parse(URL)

        // Retrieve defined parameters
        val queryParameterNames = uri.getQueryParameterNames()

        // Iterate over defined parameters and collect each one
        for (param in queryParameterNames) {
            val value = uri.getQueryParameter(param)
            // For a repeated name, getQueryParameter returns only the first value, so one entry
            // per name is kept.
            queryParams.put(param, value!!)
        }

        uri?.let {
            URL?.let {
                // substringAfter returns the whole string when the prefix is missing, so a URL
                // without "/api/v1/sso/callback/" yields everything before "/meeting".
                pathSegment = URL?.substringAfter("/api/v1/sso/callback/")?.substringBefore("/meeting")
            }
        }
        // Throws when the intent carried no data string, because pathSegment stays null.
        ssoJoinRepo!!.ssoJoin(ssoId = pathSegment!! , queryParams = queryParams)
    }

    fun callAgendaApi(preAuthResponse: PreAuthResponse){
        ssoJoinRepo!!.callAgendaApi(preAuthResponse)
    }

    fun moveToAgendaPage(){
        // Uses the LiveData's current value, which is null if no agenda has been posted yet.
        val action = SsoJoinFragmentDirections.actionSsoJoinFragmentToAgendaFragment(false)
            .setAgendaFiles(agendaFilesMutableLiveData.value)
            .setPreAuthResponse(this@SsoJoinViewModel.preAuthResponse)
            .setJoinParams(joinParamsToServer)
        NavHostFragment.findNavController(this@SsoJoinViewModel.ssoJoinFragment!!)
            .navigate(action)
    }

    fun validateMeetingToken() {
        // With expiryInSec 300 received at time T, the deadline is T + 300000 ms, measured from
        // when preAuthResponse was last assigned.
        val timeoutTime = preAuthReceivedAt + preAuthResponse!!.expiryInSec * 1000
        if (System.currentTimeMillis() > timeoutTime) {
            // pop Back Stack
            ssoJoinFragment!!.findNavController().popBackStack()
        } else {
            ssoJoinRepo!!.getMeetingParams(preAuthResponse!!)
        }
    }

    fun moveToMeetingPage(){
        // Reads the meetingDataFromServer field, not meetingDataMutableLiveData, so that field
        // must be assigned before this navigation.
        val params : ConferanceData =  KotlinUtlis.createMeetingData(meetingDataFromServer)
        val action = SsoJoinFragmentDirections.actionSsoJoinFragmentToSfuMeetingNavGraph().setParams(params)
        NavHostFragment.findNavController(ssoJoinFragment!!).navigate(action)
    }


}

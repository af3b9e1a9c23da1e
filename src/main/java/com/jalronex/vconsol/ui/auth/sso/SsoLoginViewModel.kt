/*
 * Works out which single sign-on providers a login screen can offer, starts the chosen provider's
 * sign-in in an outside view, and passes the provider's callback on to SsoLoginRepo. initialize
 * must run first: it builds the repo from the injected services, keeps the fragment, list and
 * context, then scans the list. The scan sets one availability LiveData flag per provider and
 * keeps that provider's entry, which the matching authenticate method later opens. callSsoLoginApi
 * turns the callback intent into a parameter map and an SSO type for the repo's ssologin call.
 */
package com.jalronex.vconsol.ui.auth.sso

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment

import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData

import javax.inject.Inject

class SsoLoginViewModel @Inject constructor() : ViewModel() {
    private var azureLoginData : SsoResponseData? = null
    private var parichayLoginData : SsoResponseData? = null
    private var openConnectLoginData : SsoResponseData? = null
    private val TAG: String = "SsoLoginViewModel"
    var azureAvailableLiveData = MutableLiveData<Boolean>(false)
    var parichaAvailableLiveData = MutableLiveData<Boolean>(false)
    var openConnectAvailableLiveData = MutableLiveData<Boolean>(false)
    var openIdButtonText = ""
    /**
     * Field-injected, so both must be set before initialize passes them to the repo; reading a
     * lateinit property before that throws.
     */
    @Inject lateinit var apiServices: AuthApiServices
    @Inject lateinit var homeApis: HomeApis
    /**
     * None of these is written in this class; the repo is built with this view model, so it can
     * reach them.
     */
    var profileLiveData: MutableLiveData<Profile> = MutableLiveData()
    var loginSuccessMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var ssoSuccessMutableLiveData : MutableLiveData<List<SsoResponseData>> = MutableLiveData()
    var ssoFailMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var ssoLoginRepo : SsoLoginRepo? = null
    /**
     * These stay null until initialize; the authenticate methods dereference context with !!, so
     * calling them earlier throws.
     */
    var ssoLoginFragment: SsoLoginFragment? = null
    var ssoLoginResponseDataList: SsoLoginResponseDataList? = null
    var context: Context? = null

    fun initialize(
        ssoLoginFragment: SsoLoginFragment,
        ssoLoginResponseDataList: SsoLoginResponseDataList?,
        context: Context?
    ) {
        ssoLoginRepo = SsoLoginRepo(this, apiServices, homeApis)
        this.ssoLoginFragment = ssoLoginFragment
        this.ssoLoginResponseDataList = ssoLoginResponseDataList
        this.context = context
        getAuthenticationAvailability()
    }

    /**
     * Pops back to the previous destination; does nothing if no fragment is held.
     */
    fun moveToWelcomePage() {
        ssoLoginFragment?.let { NavHostFragment.findNavController(it).popBackStack() }
    }

    fun moveToLoginPage() {
        val actionSsoLoginFragmentToLoginFragment = SsoLoginFragmentDirections.actionSsoLoginFragmentToLoginFragment()
        ssoLoginFragment?.let {
            NavHostFragment.findNavController(it)
                .navigate(actionSsoLoginFragmentToLoginFragment)
        }
    }

    /**
     * Scans entries in list order, so a later entry of the same type overrides an earlier one. For
     * two AZURE_AD entries, the first with a URL and the second without, the flag ends false, but
     * azureLoginData still holds the first entry. Unknown types and TRADITIONAL are skipped. With
     * a null list, no flag changes from false.
     */
    fun getAuthenticationAvailability(){
        ssoLoginResponseDataList?.let { list ->
            val iterator = list.ssoResponseDataList.iterator()
            while (iterator.hasNext()) {
                val i = iterator.next()

                when (i.ssoType) {

                    "AZURE_AD" -> {
                        if(i.nativeURL != null){
                            azureAvailableLiveData.postValue(true)
                            azureLoginData = i
                        }else{
                            azureAvailableLiveData.postValue(false)
                        }
                    }

                    "OPENID_CONNECT" -> {
                        if(i.nativeURL != null){
                            openConnectLoginData = i
                            openConnectAvailableLiveData.postValue(true)
                            // A plain field, not LiveData, so the screen must read it after the
                            // scan.
                            openIdButtonText = i.signInText

                        }else{
                            openConnectAvailableLiveData.postValue(false)
                        }
                    }

                    "PARICHAY_SSO" ->{
                        if(i.nativeURL != null){
                            parichayLoginData = i
                            parichaAvailableLiveData.postValue(true)
                        }else{
                            parichaAvailableLiveData.postValue(false)
                        }
                    }

                    "TRADITIONAL" ->continue
                }
            }
        }
    }

    fun getAzureLoginData(): SsoResponseData? {
        return azureLoginData
    }

    /**
     * Replaces the entry that authenticateWithAzure will open, without changing
     * azureAvailableLiveData.
     */
    fun setAzureLoginData(azureLoginData: SsoResponseData?) {
        this.azureLoginData = azureLoginData
    }

    fun getParichayLoginData(): SsoResponseData? {
        return parichayLoginData
    }

    fun setParichayLoginData(parichayLoginData: SsoResponseData?) {
        this.parichayLoginData = parichayLoginData
    }

    fun getOpenConnectLoginData(): SsoResponseData? {
        return openConnectLoginData
    }

    fun setOpenConnectLoginData(openConnectLoginData: SsoResponseData?) {
        this.openConnectLoginData = openConnectLoginData
    }

    /**
     * Calls the repo's getSsotypes first in every case. It then opens the stored native URL with
     * ACTION_VIEW only when that URL is non-null and non-empty; otherwise it opens nothing.
     */
    fun authenticateWithAzure(){
        ssoLoginRepo?.getSsotypes()

        if(azureLoginData != null) {
            if(azureLoginData!!.nativeURL != null && azureLoginData!!.nativeURL!!.isNotEmpty()) {
                val nativeurl = Uri.parse(azureLoginData!!.nativeURL)
                val intent = Intent(Intent.ACTION_VIEW, nativeurl)
                context!!.startActivity(intent)
            }
        }
    }

    fun authenticateWithParichay(){
        ssoLoginRepo?.getSsotypes()

        if(parichayLoginData != null){
            if(parichayLoginData!!.nativeURL != null && parichayLoginData!!.nativeURL!!.isNotEmpty()) {
                val nativeurl = Uri.parse(parichayLoginData!!.nativeURL)
                val intent = Intent(Intent.ACTION_VIEW, nativeurl)
                context!!.startActivity(intent)
            }
        }
    }

    fun authenticateWithOpenConnect(){
        ssoLoginRepo?.getSsotypes()

        if(openConnectLoginData != null){
            if(openConnectLoginData!!.nativeURL != null && openConnectLoginData!!.nativeURL!!.isNotEmpty()) {
                val nativeurl = Uri.parse(openConnectLoginData!!.nativeURL)
                val intent = Intent(Intent.ACTION_VIEW, nativeurl)
                context!!.startActivity(intent)
            }
        }
    }

    /**
     * For a data string ending in /api/v1/sso/callback/AZURE_AD#code=abc&state=s1, the replace
     * gives ...AZURE_AD?code=abc&state=s1. The map becomes code=abc and state=s1, and ssoType
     * becomes AZURE_AD.
     */
    fun callSsoLoginApi(intent : Intent) {
        var mapOfResponse: MutableMap<String, String> = HashMap()
        // The callback may carry its parameters in the fragment; read them as a query instead
        var uri = intent.dataString?.replace("#","?")
        val response = Uri.parse(uri)

        // queryParameterNames is a set, so a repeated key yields one map entry holding the value
        // getQueryParameter returns for that name.
        for (queryParam in response.queryParameterNames) {
            val paramValue = response.getQueryParameter(queryParam)
            mapOfResponse[queryParam] = paramValue!!
        }
        // The SSO type is the path segment after the callback prefix
        val ssoType = uri?.substringAfter("/api/v1/sso/callback/")?.substringBefore('?')
        ssoLoginRepo!!.ssologin (
            ssoType!!, mapOfResponse )
    }

    /**
     * The profile load is left entirely to the repo.
     */
    fun loadProfile(){
        ssoLoginRepo?.loadProfile()
    }
}

/*
 * Runs the SSO join screen. It reads the SSO type list, the join parameters and any earlier join
 * error from the fragment arguments, hands them to SsoJoinViewModel, and draws SsoJoinCompose
 * inside the inflated compose view. An SSO redirect intent posted to the activity-scoped view
 * model starts callSsoJoinApi. A join success then leads either to the agenda call or straight to
 * meeting-token validation, depending on branding flags. Agenda and meeting results route to the
 * agenda or meeting page. Each LiveData is set back to null after handling, so a value delivered
 * again on re-observation does not repeat the navigation.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jalronex.jetpackui.screens.sso.SsoJoinCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.FragmentSsoJoinBinding
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class SsoJoinFragment : Hilt_SsoJoinFragment() {

    private val TAG = SsoJoinFragment::class.java.simpleName

    var ssoLoginResponseDataList: SsoLoginResponseDataList? = null

    private lateinit var binding: FragmentSsoJoinBinding
    private var applicationActivityViewModel: ApplicationActivityViewModel? = null
    lateinit var  viewModel: SsoJoinViewModel

    private var joinParamsToServer: JoinParamsToServer?=null

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    @Inject
    @Named("baseUrl")
    lateinit var baseUrl: String

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSsoJoinBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The casts are nullable, so a missing key gives null instead of throwing;
        // requireArguments itself throws if no bundle was supplied.
        ssoLoginResponseDataList = requireArguments().getSerializable("ssotypelist") as SsoLoginResponseDataList?
        joinParamsToServer =requireArguments().getSerializable("join_params") as JoinParamsToServer?

        applicationActivityViewModel = ViewModelProvider(requireActivity()).get(ApplicationActivityViewModel::class.java)

        viewModel =
            ViewModelProvider(this).get(
                SsoJoinViewModel::class.java)

        // The view model is created and initialized before the listeners run, because both
        // listener methods read its LiveData fields.
        viewModel.initialize(this,ssoLoginResponseDataList,context,joinParamsToServer)

        viewModel.joinErrorResponse = requireArguments().getSerializable("join_error_response") as JoinErrorResponse?

        listenApplicationActivityViewModel()
        listenviewModel()

        binding.composeView.setContent {

            // isSystemInDarkTheme is read during composition, so the palette switches when the
            // system mode changes.
            val appColors:AppColors = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }

            AppTheme(appColors) {
                SsoJoinCompose(viewModel)
            }
        }

    }


    private fun listenviewModel(){

        viewModel.joinSuccessMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { joinSuccessResponse ->

                if (joinSuccessResponse != null) {

                    // The decoded pre-auth data is kept on the view model for the agenda call or
                    // token validation that follows.
                    val preAuthResponse = Utilities.getPreAuthResponse(joinSuccessResponse.meetingPreAuthToken)
                    viewModel.preAuthResponse = preAuthResponse
                    // Only an explicit true enables the agenda step; a null brand, a null config
                    // or false all go to token validation.
                    if(brandingConfiguration.brand?.config?.MEETING_AGENDA_ENABLED == true) {
                        viewModel.callAgendaApi(preAuthResponse)
                    }else {
                        viewModel.validateMeetingToken()
                    }
                    // Cleared with postValue, so the reset is applied later on the main thread.
                    viewModel.joinSuccessMutableLiveData.postValue(null)
                }

            }
        )

        viewModel.agendaFilesMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { agendaFiles ->
                if(agendaFiles!=null)
                {
                    // The !! throws if the inner list is null; a non-empty list is stored before
                    // opening the agenda page.
                    if(agendaFiles.agendaFiles!!.isEmpty().not()) {
                        viewModel.agendaFiles = agendaFiles
                        viewModel.moveToAgendaPage()
                        viewModel.agendaFilesMutableLiveData.postValue(null)
                    }else{
                        // With no agenda files, this branding flag decides between showing an
                        // empty agenda page and going straight to token validation.
                        if(brandingConfiguration.brand?.config?.SHOW_AGENDA_DETAILS_PAGE_IF_NO_FILES == true) {
                            viewModel.moveToAgendaPage()
                        }else{
                            viewModel.validateMeetingToken()
                        }
                        viewModel.agendaFilesMutableLiveData.postValue(null)
                    }
                }
            }
        )

        viewModel.meetingDataMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { meetingData ->
                if(meetingData!=null)
                {
                    // Stored before navigating so the meeting page can read it from the view
                    // model.
                    viewModel.meetingDataFromServer = meetingData
                    viewModel.moveToMeetingPage()
                    viewModel.meetingDataMutableLiveData.postValue(null)
                }
            }
        )

        // Every profile emission, null included, is forwarded to the activity view model and never
        // reset here.
        viewModel.profileLiveData.observe(
            viewLifecycleOwner,
            Observer { profile ->
                applicationActivityViewModel!!.updateConfigurationFromMeApi(profile)
            }
        )
    }

    private fun listenApplicationActivityViewModel(){

        // Intent delivered back from the SSO login flow
        applicationActivityViewModel!!.getSsoIntentMutableLiveData().observe(viewLifecycleOwner,
            Observer {
                    intent ->
                if(intent!=null) {

                    // Only an intent that carries a data URI starts the join call; an intent
                    // without data is still cleared below.
                    if(intent.data!=null)
                    {
                        viewModel.callSsoJoinApi(intent = intent)
                    }
                    // Clearing the shared activity LiveData keeps the same redirect from
                    // triggering a second join when the view is recreated.
                    applicationActivityViewModel!!.getSsoIntentMutableLiveData().postValue(null)
                }
            })

    }

}

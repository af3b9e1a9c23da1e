/*
 * Shows a Compose rejoin screen for the conference passed in the navigation arguments, and moves
 * to the SFU meeting destination once the view model publishes reconnected conference data. The
 * fragment registers with TelephonyManager for call-state changes. A phone call in progress
 * disables joining. When the call ends, joining is enabled again and, if auto reconnection is on,
 * a retry timer starts. When reconnectionTimerLiveData turns true, the fragment either calls the
 * reconnection API or, without network, schedules another timer. Arguments must be read before the
 * view model is initialized with them, and the call listener and repo scope are released in
 * onDestroyView.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.jalronex.jetpackui.screens.meetingv2.RejoinV2ScreenCompose
import com.jalronex.vconsol.databinding.FragmentReconnectionv2Binding
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.CallStateListner
import com.jalronex.vconsol.utils.Network
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalronex.vconsol.utils.Constants
import kotlinx.coroutines.cancel

@AndroidEntryPoint
class RejoinV2Fragment : Hilt_RejoinV2Fragment(),
    CallStateListner.OnCallStateListner {

    private lateinit var viewModel: RejoinV2ViewModel
    /**
     * Set in onCreateView and holds the inflated layout whose composeView hosts the screen.
     */
    var binding: FragmentReconnectionv2Binding? = null

    private var conferanceData: ConferanceData? = null
    private var isMeetingStarted: Boolean = false
    private var callStateListner: CallStateListner? = null
    private var telephonyManager: TelephonyManager? = null
    private val TAG = "RejoinV2Fragment"

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReconnectionv2Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment's removal.
        viewModel = ViewModelProvider(this)[RejoinV2ViewModel::class.java]

        // Must run before initialize, which receives the conferanceData and isMeetingStarted read
        // here.
        getDataFromArguments()

        viewModel.initialize(context, conferanceData, activity, this, isMeetingStarted)

        // Registered after initialize so call-state callbacks act on an initialized view model.
        initPhoneCallStateListner()

        listenViewModelObservers()

        // The branding flag can only switch auto reconnection on; a missing brand or false leaves
        // the view model's own value unchanged.
        val isReconnectionEnabledFromBrandingConfig =
            brandingConfiguration.brand?.mdefault?.ANDROID_AUTO_RECONNECT_ON_PHONE_CALL_DISCONNECT ?: false
        if (isReconnectionEnabledFromBrandingConfig) {
            viewModel.autoReconnectionEnabled = true
        }

        binding?.composeView?.apply {
            setContent {
                AppTheme (
                    if (isSystemInDarkTheme())
                        themingConfiguration.darkTheme
                    else
                        themingConfiguration.lightTheme
                ) {
                    RejoinV2ScreenCompose (viewModel)
                }
            }
        }

    }

    private fun getDataFromArguments() {
        // navArgs is a lazy delegate, so the bundle is read on the first access below.
        val args: RejoinV2FragmentArgs by navArgs()
        conferanceData = args.params
        isMeetingStarted = args.isMeetingStarted
    }

    private fun initPhoneCallStateListner() {
        callStateListner = CallStateListner(this)
        telephonyManager =
            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Forwards call-state changes to this fragment's onCallAccepted and onCallEnded through
        // CallStateListner.
        telephonyManager!!.listen(callStateListner, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onDestroyView() {
        // LISTEN_NONE unregisters the listener so call events stop reaching a view model bound to
        // a destroyed view.
        telephonyManager?.listen(callStateListner, PhoneStateListener.LISTEN_NONE)
        callStateListner = null
        // A reply still in flight must not navigate from this view; initialize makes a new repo.
        viewModel.rejoinRepo?.viewmodelScope?.cancel()
        super.onDestroyView()
    }

    private fun listenViewModelObservers() {

        // Tied to the view lifecycle, so observers stop at onDestroyView and re-attach when the
        // view is recreated.
        viewModel.reconnectionTimerLiveData.observe(viewLifecycleOwner) {
            if (it) {
                handleMeetingReconnection()
            }
        }

        viewModel.reconnectionSuccessLiveData.observe(viewLifecycleOwner) {
            // Null is ignored; any non-null ConferanceData triggers navigation.
            it?.let { moveToMeetingPage(it) }
        }

    }

    fun moveToMeetingPage(reconnectedConferenceData: ConferanceData) {

        val action = RejoinV2FragmentDirections.actionRejoinV2FragmentToSfuMeetingFragment()
            .setParams(reconnectedConferenceData)
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onCallAccepted() {
        viewModel.callEnded = false
        // postValue may be called off the main thread and applies the change on it later.
        viewModel.joinButtonEnabled.postValue(false)
    }

    override fun onCallEnded() {
        viewModel.callEnded = true
        viewModel.joinButtonEnabled.postValue(true)

        Log.d(TAG, "onCallEnded: ")
        if (viewModel.autoReconnectionEnabled) {
            // A null timer means no retry is scheduled.
            val timer = viewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY)
            timer?.start()
        }
    }

    private fun handleMeetingReconnection() {
        // Reset before retrying, because LiveData replays its latest value to new observers and a
        // stale true would start another attempt when the view is recreated.
        viewModel.reconnectionTimerLiveData.postValue(false)
        // When offline, the API call is skipped and another attempt is scheduled after
        // RECONNECTION_TIME_DELAY.
        if (Network.isNetworkAvailable()) {
            viewModel.callReconnectionApi(
                conferanceData!!
            )
        } else {
            val timer = viewModel.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY)
            timer?.start()
        }
    }
}

/*
 * Shows the reconnection screen and drives a retry loop until the meeting can be rejoined. On view
 * creation it reads the conference data and login flag from the navigation arguments, sets up the
 * view model with them, registers a phone call-state listener, starts the reconnection timer and
 * renders the Compose UI. When the timer LiveData turns true, the fragment clears it and then
 * either calls the reconnection API (if the network is up) or restarts the timer. A success
 * LiveData carries the server's conference data to the meeting fragment.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.jalronex.jetpackui.screens.meetingv2.reconnectionv2.ReconnectionV2Compose
import com.jalronex.vconsol.databinding.FragmentReconnectionv2Binding
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.CallStateListner
import com.jalronex.vconsol.utils.Network
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.jalronex.vconsol.utils.Constants

@AndroidEntryPoint
class ReconnectionV2Fragment: Hilt_ReconnectionV2Fragment(), CallStateListner.OnCallStateListner {

    var viewModel : ReconnectionV2ViewModel? = null
    var binding : FragmentReconnectionv2Binding? = null
    private var conferanceData: ConferanceData? = null
    private var isLoggedIn: Boolean = false
    private val args: ReconnectionV2FragmentArgs by navArgs()
    private var callStateListner : CallStateListner? = null
    private var telephonyManager: TelephonyManager? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentReconnectionv2Binding.inflate(inflater)

        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(ReconnectionV2ViewModel::class.java)

        // Must run before initialize, which receives conferanceData; otherwise the view model
        // would get null.
        getDataFromArguments()

        viewModel!!.initialize(context, conferanceData, activity as Activity)

        handleClickEvents()

        initPhoneCallStateListner()

        listenViewModelObservers()

        // Observers are already registered, so the timer's signal through
        // reconnectionTimerLiveData is handled once it arrives.
        viewModel!!.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY).start()

        binding?.composeView?.setContent {
            AppTheme(
                if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            ) {
                ReconnectionV2Compose(viewModel!!)
            }
        }

    }

    private fun initPhoneCallStateListner() {
        callStateListner = CallStateListner(this)
        // requireActivity throws if the fragment is detached; here it runs inside onViewCreated.
        telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The listener is kept in a field so onDestroyView can unregister it with LISTEN_NONE.
        telephonyManager?.listen(
            callStateListner,
            PhoneStateListener.LISTEN_CALL_STATE
        )
    }

    private fun getDataFromArguments() {
        conferanceData = args.params
        isLoggedIn = args.isLoggedIn
    }

    private fun listenViewModelObservers() {

        // Bound to viewLifecycleOwner so these observers stop when the view is destroyed, matching
        // the listener cleanup.
        viewModel!!.reconnectionTimerLiveData.observe(viewLifecycleOwner) {
            if(it){
                handleMeetingReconnection()
            }
        }

        viewModel!!.reconnectionSuccessLiveData.observe(viewLifecycleOwner){
            // Navigates with the conference data returned by the server, not the data from the
            // arguments.
            moveToMeetingPage(it)
        }

    }

    private fun moveToMeetingPage(reconnectedConferenceData: ConferanceData) {

        NavHostFragment.findNavController(this)
            .navigate(ReconnectionV2FragmentDirections.actionReconnectionV2FragmentToSfuMeetingFragment().setParams(reconnectedConferenceData))

    }

    private fun handleMeetingReconnection() {

        // Clears the flag so that a LiveData redelivering its latest value, for example to a
        // recreated view, does not start a second attempt.
        viewModel!!.reconnectionTimerLiveData.postValue(false)

        // Without a network no API call is made; the timer restarts with the same delay, so the
        // check repeats until the network returns.
        if(Network.isNetworkAvailable()){

            viewModel!!.callReconnectionApi(conferanceData)

        }else{

            viewModel!!.startReconnectionTimer(Constants.RECONNECTION_TIME_DELAY).start()

        }

    }

    override fun onDestroyView() {
        // Null-safe, so it does nothing if the listener was never registered.
        callStateListner?.let { telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE) }
        callStateListner = null
        super.onDestroyView()
    }

    private fun handleClickEvents() {
    }

    override fun onCallAccepted() {

    }

    override fun onCallEnded() {


    }


}

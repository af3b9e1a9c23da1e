/*
 * Shows a conference agenda, either as a full-screen dialog or as a navigation destination,
 * depending on the "agenda_view_only" argument. It reads serialized agenda, join, pre-auth and
 * conference objects from its arguments and copies them into AgendaViewModel before it registers
 * the LiveData observers. Agenda data renders a Compose screen themed by the injected
 * ThemingConfiguration. Room parameters come either directly from the view model or from meeting
 * data fetched after a pre-auth join succeeds. They are turned into ConferanceData and passed by
 * navigation to the meeting fragment, and failures appear as toasts.
 */
package com.jalronex.vconsol.ui.agenda

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.AgendaScreenCompose
import com.jalronex.vconsol.databinding.FragmentAgendaBinding
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.builders.params.IceServers

/**
 * Hilt injects themingConfiguration before onCreate, so the Compose content can read it when the
 * agenda arrives.
 */
@AndroidEntryPoint
class AgendaFragment : Hilt_AgendaFragment() {

    private val TAG = "AgendaFragment"
    internal lateinit var viewModel: AgendaViewModel
    /**
     * Set in onCreateView; observers reach composeView through it with safe calls.
     */
    private var binding: FragmentAgendaBinding? = null
    private var conference: Conference? = null
    private var activeConference: ActiveConference? = null
    private var agendaFiles: AgendaFiles? = null
    private var preAuthResponse: PreAuthResponse? = null
    private var joinParamsToServer: JoinParamsToServer? = null
    var progressDialog: ProgressDialog? = null
    var dowloadUrl: String? = null


    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * initialising and inflating views with view binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentAgendaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showsDialog must be set in onCreate, before the dialog would be built; a missing key
        // reads as false, so the fragment then behaves as a plain navigation destination.
        showsDialog = arguments!!.getBoolean("agenda_view_only")
        // With onStart stretching the window, STYLE_NO_FRAME makes dialog mode look like a full
        // screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }
    /**
     * View model inflation and getting data from arguments
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(AgendaViewModel::class.java)
        viewModel.initialise(this, context)

        val intentArgs = arguments
        // postValue dispatches later on the main thread, and LiveData keeps the last value, so the
        // observer registered in viewModelObservers still receives this agenda.
        agendaFiles = intentArgs!!.getSerializable("agenda_files") as AgendaFiles?
        viewModel.agendaFilesLiveData.postValue(agendaFiles)
        joinParamsToServer = intentArgs.getSerializable("join_params") as JoinParamsToServer?
        preAuthResponse = intentArgs.getSerializable("pre_auth_response") as PreAuthResponse?
        conference = intentArgs.getSerializable("conference") as Conference?
        activeConference = intentArgs.getSerializable("active_conference") as ActiveConference?
        viewModel.conference = conference
        // close() reads this flag to choose between dismissing the dialog and popping the back
        // stack.
        viewModel.agendaViewOnly = intentArgs.getBoolean("agenda_view_only")
        viewModel.activeConference = activeConference

        // The title comes from the first non-null source, in order: conference, active conference,
        // pre-auth response, else an empty string.
        if (conference != null) {
            viewModel.conferenceTitle = conference!!.title
        } else if (activeConference != null) {
            viewModel.conferenceTitle = activeConference!!.title

        } else if (preAuthResponse != null) {
            viewModel.conferenceTitle = preAuthResponse!!.title.toString()

        } else {
            viewModel.conferenceTitle = ""
        }

        if (preAuthResponse != null) {
            val systemTimeMs = System.currentTimeMillis() // Get current time in milliseconds
            // The 1000L factor forces Long arithmetic; an expiryInSec of 300 sets the expiry
            // 300000 ms after now.
            val expireTime = systemTimeMs + preAuthResponse!!.expiryInSec * 1000L
            viewModel.sessionExpireTime = expireTime
        }
        // These fields are assigned with !!, so only present values are copied and earlier
        // view-model values stay otherwise.
        if (joinParamsToServer != null) {
            viewModel.joinParamsToServer = joinParamsToServer!!
        }
        if (preAuthResponse != null) {
            viewModel.preAuthResponse = preAuthResponse!!
        }
        viewModelObservers()
    }

    /**
     * observers for getting data with live data
     */
    private fun viewModelObservers() {
        // This path and the meeting-params path below both end in moveToMeetingPage.
        viewModel.roomParamsMutableLiveData.observe(
            viewLifecycleOwner
        ) { roomParams -> moveToMeetingPage(roomParams) }
        viewModel.preAuthErrorResponseLiveData.observe(
            viewLifecycleOwner
        ) { preAuthErr -> Utilities.showNormalToast(context, preAuthErr.message) }

        // Each non-null emission replaces the whole Compose content; a null emission leaves the
        // previous screen in place.
        viewModel.agendaFilesLiveData.observe(viewLifecycleOwner) { agenda: AgendaFiles? ->
            if (agenda != null) {
                binding?.composeView?.apply {
                    setContent {
                        // The palette follows the system dark setting; if the configuration yields
                        // no colors, nothing is drawn.
                        val colors =
                            if (isSystemInDarkTheme()) themingConfiguration?.getDarkTheme()
                            else themingConfiguration?.getLightTheme()
                        if (colors != null) {
                            AppTheme(colors = colors) {
                                AgendaScreenCompose(this@AgendaFragment, viewModel, agenda)
                            }
                        }
                        } }
                    }
        }

            // A successful pre-auth join stores the new response and then requests meeting params,
            // whose result arrives through meetingParamsSuccessLiveData.
            viewModel.preAuthJoinSuccessLiveData.observe(
                viewLifecycleOwner
            ) { preAuthResponse: PreAuthResponse? ->
                if (preAuthResponse != null) {
                    viewModel.preAuthResponse = preAuthResponse
                    viewModel.getMeetingParams()
                }
            }

            viewModel.meetingParamsSuccessLiveData.observe(
                viewLifecycleOwner
            ) { body: MeetingDataFromServer? ->
                if (body != null) {
                    // Converts the server's meeting data into the same RoomParams shape the direct
                    // path delivers.
                    val createMeetingRoomParams: RoomParams =
                        Utilities.createRoomParamsForMeeting(
                            body
                        )
                    moveToMeetingPage(
                        createMeetingRoomParams
                    )
                }
            }

            viewModel.listenJoinFail()
                .observe(viewLifecycleOwner) { msg ->
                    Toast.makeText(
                        context,
                        msg,
                        Toast.LENGTH_LONG
                    ).show()
                }
        }

        /**
         * Move to meeting page.
         */
        private fun moveToMeetingPage(roomParams: RoomParams) {

            // The Safe Args action carries the converted ConferanceData as its params argument.
            val data = createMeetingData(roomParams)

            val directions: NavDirections =
                AgendaFragmentDirections.actionAgendaFragmentToSfuMeetingFragment()
                    .setParams(data)

            NavHostFragment.findNavController(this).navigate(directions)
        }

        /**
         * Create conference data from room params.
         */
        private fun createMeetingData(body: RoomParams): ConferanceData {
        // Copies each server entry into the library's IceServers type; a null iceServers list
        // yields an empty list.
        val iceServerData: MutableList<IceServers> = ArrayList()
        body.iceServers?.forEach { value ->
            iceServerData.add(
                IceServers(
                    value.username,
                    value.credential,
                    value.urls
                )
            )

        }
            // The third argument is a fresh System.nanoTime() string, so each call gets a
            // different value.
            return ConferanceData(
                body.token,
                body.title,
                System.nanoTime().toString(),
                body.serverUrl,
                iceServerData,
                body.role,
                body.type,
                body.audioMuted,
                body.meetingId,
                body.breakout,
                body.breakoutParentMeetingID,
                body.participantCount,
                body.description,
                body.config,
                body.authenticated,
                body.secure,
                body.mediaServer
            )
        }

        override fun onStart() {
            super.onStart()
            // The dialog is null when showsDialog is false, so the resize is skipped outside
            // dialog mode; in dialog mode the window exists by onStart.
            val window = dialog?.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        /**
         *  Close Agenda fragment
         */
        fun close() {
            // Dialog mode removes itself with dismiss; otherwise the fragment was reached by
            // navigation and leaves by popping the back stack.
            if (viewModel.agendaViewOnly)
                dismiss()
            else
                findNavController()
                    .popBackStack()
        }
    }

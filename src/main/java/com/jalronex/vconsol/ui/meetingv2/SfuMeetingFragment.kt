/*
 * Runs one meeting screen. On view creation it builds its own view model, the activity-scoped
 * shared view models and a helper, then checks hardware permissions and starts the meeting, or
 * exits if the needed ones are denied. While the view exists it watches phone call state through
 * TelephonyCallback on Android 12 and later, or PhoneStateListener on older versions, and suspends
 * or leaves the meeting when a call goes off-hook. Many view-model LiveData streams are observed
 * and routed to the helper or back into the view model. Screen sharing goes through a
 * MediaProjection launcher registered in onAttach and is toggled by startContentMutable.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentSfuMeetingBinding
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.meetingv2.helpers.SfuMeetingHelper
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.CallStateListner
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject
import vc.lib.core.lib.ExitType
import vc.lib.entity.ConnectionData
import vc.lib.utils.VCLogger

@AndroidEntryPoint
class SfuMeetingFragment : Hilt_SfuMeetingFragment(), CallStateListner.OnCallStateListner {
    /**
     * Assigned by registerPermissionResults in onViewCreated, which runs before
     * requestHardwarePermission can launch it.
     */
    lateinit var mPermissionResultLauncher: ActivityResultLauncher<Array<String>>

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration
    private lateinit var viewModel: SfuMeetingViewModel
    private var binding: FragmentSfuMeetingBinding? = null
    private val TAG = "SfuMeetingFragment"
    lateinit var meetingActivity: Activity
    var conferenceData: ConferanceData? = null
    lateinit var decorView: View
    /**
     * The four permission flags are first set from checkSelfPermission, then overwritten only for
     * keys present in the result map. So a permission that was never requested keeps its checked
     * value: if camera was already granted and only RECORD_AUDIO was asked for,
     * isCameraPermissionGranted stays true.
     */
    private var isCameraPermissionGranted = false

    private var isMicPermissionGranted = false

    private var isBluetoothPermissionGranted = false

    private var isPhoneStatePermissionGranted = false
    private var applicationActivityViewModel: ApplicationActivityViewModel? = null
    private var intent: Intent? = null
    private lateinit var connectionData: ConnectionData
    private lateinit var meetingSharedViewModel: MeetingSharedViewModel
    /**
     * Guards against registering twice, since initPhoneCallStateListner runs from onViewCreated
     * and again from the permission callback; reset in onDestroyView.
     */
    private var callStateListenerRegistered = false
    private var telephonyManager: TelephonyManager? = null
    private lateinit var meetingHelper: SfuMeetingHelper
    /**
     * Built only on API 31+, where TelephonyCallback exists, and null otherwise.
     * brandingConfiguration and viewModel are read only when a state change arrives, which is
     * after onViewCreated has registered the listener. Off-hook with the brand mute flag set
     * suspends audio through enableRemoteAudio(false); without it the meeting is left for rejoin.
     * Idle re-enables remote audio. Other states such as ringing are ignored.
     */
    private val callStateListener: CallStateListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            object : CallStateListener() {
                override fun onCallStateChanged(state: Int) {
                    when (state) {
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            val isMuteOnCall = brandingConfiguration.getBrand()?.mdefault?.ANDROID_MUTE_ON_PHONE_CALL
                            if (isMuteOnCall == true) {
                                enableRemoteAudio(false)
                            } else {
                                viewModel.userinAnotherCall = true
                                handleOnCallAccept()
                            }
                        }

                        TelephonyManager.CALL_STATE_IDLE -> {
                            enableRemoteAudio(true)
                        }
                    }
                }
            }
        } else {
            null
        }

    /**
     * Same off-hook and idle handling as callStateListener, for devices below API 31; null on
     * newer ones.
     */
    private val phoneStateListener = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        object : PhoneStateListener() {
            @Suppress("DEPRECATION")
            override fun onCallStateChanged(state: Int, phoneNumber: String) {
                when (state) {
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        val isMuteOnCall =
                            brandingConfiguration.getBrand()?.mdefault?.ANDROID_MUTE_ON_PHONE_CALL
                        if (isMuteOnCall == true) {
                            enableRemoteAudio(false)
                        } else {
                            viewModel.userinAnotherCall = true
                            handleOnCallAccept()
                        }
                    }

                    TelephonyManager.CALL_STATE_IDLE -> {
                        enableRemoteAudio(true)
                    }
                }
            }
        }
    } else {
        null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Runs before inflation so the activity, decor view and keep-screen-on flag are in place
        // for the rest of setup.
        setInitialSettings()
        binding = FragmentSfuMeetingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private fun setInitialSettings() {
        meetingActivity = requireActivity()
        requireActivity().let {
            decorView = it.window.decorView
        }
        // Keeps the display awake for the meeting; the flag is cleared when
        // conferenceDisconnectionStatusLiveData emits.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VCLogger.print(TAG, "onViewCreated ... ")
        super.onViewCreated(view, savedInstanceState)
        enableAutoRotateMode()
        // viewModel is scoped to this fragment, while the next two are scoped to the activity and
        // so are shared with other screens of that activity.
        viewModel = ViewModelProvider(this)[SfuMeetingViewModel::class.java]
        meetingSharedViewModel =
            ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        applicationActivityViewModel = ViewModelProvider(requireActivity())[ApplicationActivityViewModel::class.java]
        // Set before initialize and before the helper is built, so both see the shared view model.
        viewModel.meetingSharedViewModel = meetingSharedViewModel
        // The "params" argument is required; the later non-null assertions throw if it is absent.
        conferenceData = arguments?.getParcelable("params")
        meetingHelper = SfuMeetingHelper(
            viewModel,
            this,
            meetingSharedViewModel
        )
        viewModel.initialize(requireContext(), this, meetingHelper, conferenceData!!)
        // Publishes this view model through the shared one so other components of the activity can
        // reach it.
        meetingSharedViewModel.sfuMeetingViewModelLiveData.postValue(viewModel)
        viewModel.conferenceMutableLiveData.postValue(conferenceData)
        // Must precede requestHardwarePermission, which may launch the launcher registered here.
        registerPermissionResults()
        requestHardwarePermission(conferenceData!!)
        // On API 31+ this registers only if READ_PHONE_STATE is already granted; otherwise the
        // permission callback calls it again after a grant.
        initPhoneCallStateListner()
        viewModelObservers()
        listenApplicationActivityViewModel()
    }

    /**
     * On API 31+ the meeting starts only with camera, microphone and phone state all granted;
     * Bluetooth is requested but not required. Below 31 only camera and microphone count. For
     * example, on API 31+ a denied READ_PHONE_STATE ends the meeting even with camera and mic
     * granted.
     */
    private fun registerPermissionResults() {
        mPermissionResultLauncher =
            registerForActivityResult<Array<String>, Map<String, Boolean>>(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                if (result[Manifest.permission.CAMERA] != null) {
                    isCameraPermissionGranted = result[Manifest.permission.CAMERA]!!
                }
                if (result[Manifest.permission.RECORD_AUDIO] != null) {
                    isMicPermissionGranted = result[Manifest.permission.RECORD_AUDIO]!!
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (result[Manifest.permission.BLUETOOTH_CONNECT] != null) {
                        isBluetoothPermissionGranted = result[Manifest.permission.BLUETOOTH_CONNECT]!!
                    }
                    if (result[Manifest.permission.READ_PHONE_STATE] != null) {
                        isPhoneStatePermissionGranted = result[Manifest.permission.READ_PHONE_STATE]!!
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (isCameraPermissionGranted && isMicPermissionGranted && isPhoneStatePermissionGranted) {
                        initPhoneCallStateListner()
                        viewModel.initMeeting(conferenceData, binding)
                    } else {
                        Utilities.showToast(
                            context,
                            getString(R.string.meeting_disconnected_due_to_permission_deniel)
                        )
                        // Marks the exit as manual before handleMeetingExit runs.
                        viewModel.isMeetingExitTypeManually = true
                        viewModel.meetingHelper.handleMeetingExit()
                    }
                } else {

                    if (isCameraPermissionGranted && isMicPermissionGranted) {
                        viewModel.initMeeting(conferenceData, binding)
                    } else {
                        Utilities.showToast(
                            context,
                            getString(R.string.meeting_disconnected_due_to_permission_deniel)
                        )
                        viewModel.isMeetingExitTypeManually = true
                        viewModel.meetingHelper.handleMeetingExit()
                    }
                }
            }
    }

    /**
     * Checks all four permissions on every version, but requests Bluetooth and phone state only on
     * API 31+. If nothing is missing the meeting starts at once; otherwise it starts, or exits, in
     * the result callback. Example: below API 31 with camera granted and mic denied, the request
     * array is [RECORD_AUDIO].
     */
    private fun requestHardwarePermission(conferanceData: ConferanceData) {
        isCameraPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        isMicPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        isBluetoothPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED

        isPhoneStatePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        val permissionList =
            ArrayList<String>()

        if (!isCameraPermissionGranted) {
            permissionList.add(Manifest.permission.CAMERA)
        }
        if (!isMicPermissionGranted) {
            permissionList.add(Manifest.permission.RECORD_AUDIO)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isBluetoothPermissionGranted) {
                permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            if (!isPhoneStatePermissionGranted) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE)
            }
        }

        if (permissionList.isNotEmpty()) {
            mPermissionResultLauncher.launch(
                permissionList.toTypedArray()
            )
        } else {
            viewModel.initMeeting(conferanceData, binding)
        }
    }

    /**
     * Remote audio is toggled only when the brand mute-on-call flag is true. This matters for the
     * idle path, which calls here unconditionally.
     */
    private fun enableRemoteAudio(enable: Boolean) {
        if (brandingConfiguration.getBrand()?.mdefault?.ANDROID_MUTE_ON_PHONE_CALL == true) {
            viewModel.conferenceManager?.enableRemoteAudio(enable)
        }

        // Only the disable path touches local state. Re-enabling restores remote audio but leaves
        // the local audio and video handling as it is.
        if (!enable) {
            viewModel.userinAnotherCall = true

            if (viewModel.meetingInitialized) {
                // A true status is handed back negated, so the handler receives false; a false or
                // null status is left alone. Video is treated the same way.
                if (viewModel.audioMuteStatusLiveData.value == true) {
                    var unMuteValue = !viewModel.audioMuteStatusLiveData.value!!
                    viewModel.handleAudioMuteAndUnMute(unMuteValue)

                }

                if (viewModel.videoMuteStatusLiveData.value == true) {
                    var unMuteValue = !viewModel.videoMuteStatusLiveData.value!!
                    viewModel.handleVideoMuteAndUnMute(unMuteValue)

                }
            } else {
                // A call that arrives before the meeting is initialized sends the user to the
                // rejoin page instead.
                viewModel.moveToRejoinPage()
            }
        }
    }

    private fun handleOnCallAccept() {

        // Set before leaveMeeting so the exit handling sees that this exit is a rejoin.
        viewModel.isMeetingExitTypeRejoinMeeting = true
        viewModel.conferenceManager?.leaveMeeting(ExitType.EXIT)
    }


    /**
     * The TelephonyCallback path registers on the activity's main executor and needs
     * READ_PHONE_STATE granted. The older listen path registers without checking that permission.
     */
    private fun initPhoneCallStateListner() {

        if (callStateListenerRegistered.not()) {
            telephonyManager =
                requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    callStateListener?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            telephonyManager!!.registerTelephonyCallback(
                                requireActivity().mainExecutor,
                                it
                            )
                            callStateListenerRegistered = true
                        }

                    }
                }
            } else {
                phoneStateListener?.let {
                    @Suppress("DEPRECATION") telephonyManager!!.listen(
                        it,
                        PhoneStateListener.LISTEN_CALL_STATE
                    )
                    callStateListenerRegistered = true
                }
            }
        }
    }

    /**
     * registerTelephonyCallback takes a TelephonyCallback subclass that implements the listener
     * interfaces, so this type joins both into one base for the anonymous listener.
     */
    private abstract class CallStateListener : TelephonyCallback(),
        TelephonyCallback.CallStateListener {
        abstract override fun onCallStateChanged(state: Int)

    }


    override fun onCallEnded() {
        TODO("Not yet implemented")
    }

    override fun onCallAccepted() {

    }

    // An app link opened during a meeting offers to switch to the linked meeting
    private fun listenApplicationActivityViewModel(){
        applicationActivityViewModel!!.listenNewIntent().observe(viewLifecycleOwner){
            if (it != null) {
                intent = it
                // The intent must carry a data URI; the path of that URI supplies the room id.
                val uriString: Uri = intent!!.data!!
                val uri = URI.create(uriString.toString())
                val host = Utilities.getHost(intent)
                // A link on the webinar host always offers the switch, with no meeting-id
                // comparison.
                if (host != requireContext().resources.getString(R.string.webinar_host)) {
                    val meetingId = Utilities.getRoomID(uri.path)

                    // Trimming with c <= ' ' strips spaces and control characters, so a blank id
                    // does nothing.
                    if (meetingId.trim { c -> c <= ' ' }.isNotEmpty()) {
                        try {
                            val value = viewModel.conferenceMutableLiveData.value
                            // A link to the meeting already held in conferenceMutableLiveData is
                            // ignored.
                            if (value?.meetingId != meetingId) {
                                viewModel.openSwitchMeetingDialog()

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    viewModel.openSwitchMeetingDialog()
                }

            }
        }
    }

    private fun viewModelObservers() {
        // cowatchDataMutableLiveData also has a second observer below; both run for each value.
        viewModel.cowatchDataMutableLiveData.observe(viewLifecycleOwner) {
            meetingHelper.handleCowatchEvents(it)
        }

        // userSpeakLiveData is observed twice, here to schedule hiding the speaker indicator and
        // below to show the speaker; both run for each non-null participant.
        viewModel.userSpeakLiveData.observe(viewLifecycleOwner) { participant ->
            participant?.let {
                meetingActivity.runOnUiThread {
                    viewModel.hideVadAfterDelay()
                }
            }
        }

        // An uploaded file goes out as a chat message, in the chat it was attached in.
        viewModel.fileAttachmentLiveData.observe(viewLifecycleOwner) { attachment ->
            meetingSharedViewModel.chatsV2ViewModelLiveData.value?.let {
                it.sentChatData(attachment.file, it.chatType, it.payLoadType ?: "document")
            }
        }

        // Fans one conference-info object out into separate LiveData. postValue delivers these on
        // the main thread later, not before this lambda returns.
        viewModel.conferenceInfoMutableLiveData.observe(viewLifecycleOwner) {
            viewModel.lockedMutableLiveData.postValue(it.locked)
            viewModel.muteOnJoinEnabledLiveData.postValue(it.audioMuted)
            viewModel.needContentPermissionEnabledLiveData.postValue(it.needsContentPermission)
            viewModel.activeWaitingRoomEnabledLiveData.postValue(it.waitingRoom)
            viewModel.passiveWaitingRoomEnabledLiveData.postValue(it.passiveWaitingRoom)
        }

        viewModel.breakoutRoomInvitation.observe(viewLifecycleOwner) {
            if (it != null) meetingHelper.handleBreakoutRoomInvitation(it)
        }

        // Only a true status acts; false emissions are ignored. The same holds for the recall
        // status below.
        viewModel.brekoutroomInvitationAcceptStatus.observe(viewLifecycleOwner) {
            if (it) meetingHelper.handleBreakoutAccept()
        }

        viewModel.breakoutRoomRecall.observe(viewLifecycleOwner) {
            if (it != null) meetingHelper.handleBreakoutroomRecall(it)
        }

        viewModel.brekoutroomRecallAcceptStatus.observe(viewLifecycleOwner) {
            if (it) meetingHelper.handleRecallAccept()
        }

        // Any emission, whatever its value, clears keep-screen-on and runs exit handling.
        viewModel.conferenceDisconnectionStatusLiveData.observe(viewLifecycleOwner) {
            meetingActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            meetingHelper.handleMeetingExit()
        }

        viewModel.connectionDataMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            // connectionData is lateinit and is first assigned here.
            this@SfuMeetingFragment.connectionData = it
        }
        viewModel.contentPermissionDataMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            // Needs connectionDataMutableLiveData to have emitted first, or the lateinit read
            // throws. Reposting lets observers, including the one above, see the updated
            // needsContentPermission.
            connectionData.needsContentPermission = it.permission
            viewModel.connectionDataMutableLiveData.postValue(connectionData)
        }
        viewModel.kickedOutMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                viewModel.handleKickOut()
            }
        }

        // false requests a new capture through the projection consent flow; true stops the current
        // share and marks it not started.
        viewModel.startContentMutable.observe(viewLifecycleOwner) {
            if (!it) {
                startScreenCapture()
                VCLogger.print(TAG, "Start capture 1 ....")
            } else {
                viewModel.conferenceManager?.stopScreenShare()
                viewModel.contentShareStarted.postValue(false)
                VCLogger.print(TAG, "Stoping screen share.")

            }
            VCLogger.print(TAG, "Start capture ....")

        }

        // A revoked permission stops this participant's own screen share, as the share row's stop does.
        viewModel.getRevokeContentPermissionMutableLiveData().observe(viewLifecycleOwner) {
            // Acts only while a share is running. The flag is reset to false so the same
            // revocation is not handled again.
            if (it && viewModel.contentShareStarted.value == true) {
                viewModel.startContentMutable.postValue(true)
                viewModel.getRevokeContentPermissionMutableLiveData().postValue(false)
            }
        }

        // Waiting and passive modes only mark the share as not started; neither calls
        // stopScreenShare here.
        viewModel.modeWaitingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.contentShareStarted.postValue(false)
            }
        }

        viewModel.modePassiveLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.contentShareStarted.postValue(false)
            }
        }

        viewModel.userSpeakLiveData.observe(viewLifecycleOwner) {
            it?.let { data -> viewModel.showVadUserOnFirstPage(data) }
        }
        viewModel.cowatchYoutubeStop.observe(viewLifecycleOwner) {
            if (it != null) viewModel.handleCowatchStop()
        }
        viewModel.modeWaitingLiveData.observe(viewLifecycleOwner) {
            if (it) viewModel.closeCowatchWindow()
        }
        viewModel.cowatchDataMutableLiveData.observe(viewLifecycleOwner) {
            // Destructures the first component of the cowatch data as its type; only "close" shuts
            // the window.
            val (type) = it
            if (type == "close") viewModel.closeCowatchWindow()
        }
        viewModel.modeChangeLiveData?.observe(viewLifecycleOwner) {
            // A mode change closes dialogs only when a previous mode was recorded and differs from
            // the new one. For example, null then "A" posts false and records "A"; a later "B"
            // posts true and records "B".
            if (viewModel.modeValue != null && viewModel.modeValue != it.mode) {
                viewModel.closeAllDialogsLiveData.postValue(true)
                viewModel.modeValue = it.mode
            } else {
                viewModel.closeAllDialogsLiveData.postValue(false)
                viewModel.modeValue = it.mode
            }
        }
        viewModel.closeAllDialogsLiveData?.observe(viewLifecycleOwner) {
            // Resets to false after a true emission, so the close request works as a one-shot
            // pulse.
            if (it) {
                viewModel.closeAllDialogsLiveData?.postValue(false)
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters through the same API path that registered, then clears the guard so a
        // recreated view can register again.
        if (callStateListenerRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                callStateListener?.let { telephonyManager?.unregisterTelephonyCallback(it) }
            } else {
                phoneStateListener?.let {
                    @Suppress("DEPRECATION") telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE)
                }
            }
            callStateListenerRegistered = false
        }
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so the launcher exists before the fragment is started. Only
        // RESULT_OK starts the share; a cancelled consent leaves contentShareStarted unchanged.
        startMediaProjection =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                VCLogger.print(TAG, "Activity result :${result.data}  code :${result.resultCode}")
                if (result.resultCode == Activity.RESULT_OK) {
                    VCLogger.print(TAG, "Activity result :${result.data}  ")
                    viewModel.conferenceManager?.startScreenShare(result.data!!, result.resultCode)
                    // Flips the current value, which must be non-null here.
                    viewModel.contentShareStarted.postValue(!viewModel.contentShareStarted.value!!)

                }
            }
    }

    /**
     * Null until onAttach assigns it; startScreenCapture then does nothing.
     */
    var startMediaProjection: ActivityResultLauncher<Intent>? = null

    private fun startScreenCapture() {
        val mediaProjectionManager =
            meetingActivity.application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Shows the system screen-capture consent screen; the result is handled by the onAttach
        // callback.
        startMediaProjection?.launch(mediaProjectionManager.createScreenCaptureIntent())

    }

    private fun enableAutoRotateMode() {
        // Lets the meeting rotate to any sensor orientation; resetScreenOrientation restores a
        // fixed one.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    fun resetScreenOrientation() {
        try {
            // The isTablet resource selects landscape for tablets and portrait otherwise. An
            // exception here, such as requireActivity on a detached fragment, is printed rather
            // than thrown.
            if (resources.getBoolean(R.bool.isTablet)) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exitMeetingWhileSessionOut() {
        // Marks the exit as manual before leaving; conferenceManager must be non-null here.
        viewModel.isMeetingExitTypeManually = true
        viewModel.conferenceManager!!.leaveMeeting(ExitType.EXIT)
    }

}

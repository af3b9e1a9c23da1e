/*
 * Runs the live meeting screen. It implements the conference library's event callbacks and turns
 * each event into LiveData or Compose snapshot-list updates that the fragment and MeetingContent
 * observe. It also turns user actions into conference-manager calls, MeetingRepo requests and
 * navigation. initialize must come first: it sets the context, fragment, helper and conference
 * data, builds MeetingRepo and CommonUtils and starts the speaker-icon loop; initMeeting then
 * joins the conference once and attaches the Compose content. Remote camera tiles live in
 * totalVideoMap, whose insertion order is the display order; pinning, speaker promotion and paging
 * reorder or resubscribe it, and arrangeLayout publishes it as RemoteVideos.
 */
package com.jalronex.vconsol.ui.meetingv2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.camera.view.PreviewView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.uicomponents.getHTMLData
import com.jalronex.vconsol.ApplicationActivity
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.MeetingApis
import com.jalronex.vconsol.databinding.FragmentSfuMeetingBinding
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.meetingv2.chatv2.FileAttachmentResponse
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchUtil
import com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2.CowatchVideoViewerFragmentV2
import com.jalronex.vconsol.ui.meetingv2.entity.ConferenceInfo
import com.jalronex.vconsol.ui.meetingv2.entity.LayoutEntity
import com.jalronex.vconsol.ui.meetingv2.entity.NeedsContentPermissionData
import com.jalronex.vconsol.ui.meetingv2.entity.RemoteVideos
import com.jalronex.vconsol.ui.meetingv2.helpers.SfuMeetingHelper
import com.jalronex.vconsol.ui.meetingv2.participantsv2.CoHostCallId
import com.jalronex.vconsol.ui.meetingv2.participantsv2.CoHostToken
import com.jalronex.vconsol.ui.meetingv2.sfu.VideoContainer
import com.jalronex.vconsol.ui.theming.AppColors
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.CommonUtils
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.KotlinUtlis
import com.jalronex.vconsol.utils.Utilities
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.comparisons.compareValues
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.json.JSONObject
import org.webrtc.EglBase
import vc.lib.OnConferenceEvents
import vc.lib.builders.ConfernceParam
import vc.lib.core.breakout.data.BreakoutRoomEnd
import vc.lib.core.breakout.data.BreakoutRoomInfo
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.lib.ChatType
import vc.lib.core.lib.ExitType
import vc.lib.core.lib.MediaContainer
import vc.lib.core.sfu.VideoQuality
import vc.lib.core.stat.NetworkStatMessage
import vc.lib.core.video.VideoType
import vc.lib.entity.Chat
import vc.lib.entity.ConnectionData
import vc.lib.entity.ContentPermissionData
import vc.lib.entity.ContentPermissionResponseData
import vc.lib.entity.CowatchData
import vc.lib.entity.Feature
import vc.lib.entity.LockedData
import vc.lib.entity.Mode
import vc.lib.entity.MultiBroadcastListItem
import vc.lib.entity.MultiBroadcastStatus
import vc.lib.entity.MuteData
import vc.lib.entity.MuteMeData
import vc.lib.entity.Participant
import vc.lib.entity.PendingData
import vc.lib.entity.RecordData
import vc.lib.entity.RevokeContentPermission
import vc.lib.entity.RtmpDataFromServer
import vc.lib.entity.Webinar
import vc.lib.utils.VCLogger
import vc.v1.core.log.VConsolLogger

/**
 * The on* overrides below are the OnConferenceEvents callbacks. They mostly use postValue, which
 * may be called from any thread and delivers on the main thread. When several posts happen before
 * delivery, observers see only the last one.
 */
class SfuMeetingViewModel @Inject constructor() : ViewModel(), OnConferenceEvents {

    private val TAG = "SfuMeetingViewModel"

    /**
     * Assigned in initialize; any repo call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meetingRepo: MeetingRepo

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var meetingApis: MeetingApis

    /**
     * Optional. When set, chat histories are mirrored into it. setInitialiVideoAudioStatus reads
     * the chosen camera and mic state from it and throws if it is still null there.
     */
    var meetingSharedViewModel: MeetingSharedViewModel? = null

    /**
     * Null until initMeeting joins. Calls made through ?. are skipped before that, while calls
     * made through !! throw.
     */
    var conferenceManager: IConferenceFunctions? = null

    var confernceParam: ConfernceParam? = null

    /**
     * Keys are call IDs from SFU_VIDEO events. LinkedHashMap keeps insertion order, and that order
     * is the tile order that arrangeLayout publishes and the paging code indexes into.
     */
    private val totalVideoMap = LinkedHashMap<String, VideoContainer>()

    private lateinit var context: Context

    lateinit var sfuMeetingFragment: SfuMeetingFragment

    /**
     * While true, remote audio unmute requests are ignored, so only one audio permission dialog is
     * shown at a time.
     */
    var isAudioUnmuteDialogOpend: Boolean = false

    /**
     * While true, remote video unmute requests are ignored, so only one video permission dialog is
     * shown at a time.
     */
    var isVideoUnmuteDialogOpend: Boolean = false

    private lateinit var commonUtils: CommonUtils

    /**
     * Guards initMeeting so the conference is joined once per view model; also sent to the rejoin
     * page as isMeetingStarted.
     */
    var meetingInitialized: Boolean = false

    //static data that we need
    lateinit var conferenceData: ConferanceData

    lateinit var meetingHelper: SfuMeetingHelper

    var isConferenceInitilized: Boolean = false

    /**
     * currentDate and lastDate are the two timestamps hideVadAfterDelay compares.
     */
    lateinit var currentDate: Date

    lateinit var lastDate: Date

    /**
     * Last known sharer, updated by onContent and by co-watch events that name a sender;
     * revokeContentPermission targets its call ID.
     */
    var contentShareParticipant: Participant? = null

    val conferenceMutableLiveData = MutableLiveData<ConferanceData>()

    val userSpeakLiveData = MutableLiveData<Participant>()

    val remoteVideosLiveData = MutableLiveData<RemoteVideos>()

    val cameraxPreviewViewLiveData = MutableLiveData<PreviewView>()

    val camera2PreviewViewLiveData = MutableLiveData<Camera2PreviewData>()

    /**
     * true means the camera is on: handleVideoMuteAndUnMute posts the same flag it passes to
     * enableVideo.
     */
    val videoMuteStatusLiveData = MutableLiveData<Boolean>(true)

    /**
     * true means the mic is on: handleAudioMuteAndUnMute posts the same flag it passes to
     * enableAudio.
     */
    val audioMuteStatusLiveData = MutableLiveData<Boolean>(true)

    /**
     * The tile shown alone; reset to null when that participant leaves or drops out of the active
     * list on a V2 server.
     */
    val selectedSingleVideoMutableLiveData = MutableLiveData<MediaContainer>(null)

    val enableFullscreenMutableLiveData = MutableLiveData<Boolean>(false)

    val connectionDataMutableLiveData = MutableLiveData<ConnectionData>()

    /**
     * Holds the argument for the next raiseHand call, not the current hand state;
     * handleRaiseHandOptionClick flips it after sending.
     */
    val raiseHandMutableLiveData = MutableLiveData<Boolean>(true)

    val recordMutableLiveData = MutableLiveData<Boolean>(false)

    val lockedMutableLiveData = MutableLiveData<Boolean>(false)

    val rtmpStatusMutableLiveData = MutableLiveData<Boolean>(false)

    val contentStatusDataMutableLiveData = MutableLiveData<Boolean>(false)

    val contentPermissionAcceptedOrNot = MutableLiveData<Boolean>(true)

    /**
     * Posted true by onExited.
     */
    val conferenceDisconnectionStatusLiveData = MutableLiveData<Boolean>()

    val autoHideMutableLiveData = MutableLiveData<Boolean>(true)

    val remoteVideoVisibility = MutableLiveData<Boolean>(true)

    /**
     * onKickedOut posts true; handleKickOut resets it to false before showing the dialog.
     */
    val kickedOutMutableLiveData = MutableLiveData<Boolean>()

    val multiBroadcastListLiveData = MutableLiveData<List<MultiBroadcastListItem>>()

    //Cowatch
    var isCowatchViewerDialogManuallyClosed: Boolean = false

    val cowatchDataMutableLiveData = MutableLiveData<CowatchData>()

    val cowatchStatus = MutableLiveData<Boolean>(false)

    val cowatchYoutubeInit = MutableLiveData<CowatchData>()

    val cowatchYoutubePlay = MutableLiveData<CowatchData>()

    var isCowatchShareStarted: Boolean = false

    val cowatchYoutubePause = MutableLiveData<CowatchData>()

    val cowatchYoutubeStop = MutableLiveData<CowatchData>()

    val cowatchYoutubeSeek = MutableLiveData<CowatchData>()

    /**
     * Video time string of the last seek event handled, so a repeated event with the same time
     * does not seek again.
     */
    var youtubeSeektime: String = ""

    var screenShareStatusMutableLiveData = MutableLiveData<Boolean>(false)

    var contentRevokeConfirmationDialogClose = MutableLiveData<Boolean>(false)

    var screenShareMutableLiveData = MutableLiveData<VideoContainer>()

    var previewMutableLiveData = MutableLiveData<VideoContainer>()

    var meetingEgl: EglBase? = null

    var meetingEglMutableLiveData = MutableLiveData<EglBase>()

    var startContentMutable = MutableLiveData<Boolean>()

    var contentShareStarted = MutableLiveData<Boolean>(false)

    var mcuVideoContainerLiveData = MutableLiveData<VideoContainer>()

    /**
     * Replaced wholesale by onParticipants on every participant update; getSpeakerName and
     * visibilityOfVideoContextMenu search it.
     */
    @JvmField
    var activeParticipantLiveData = mutableStateListOf<Participant>()

    @JvmField
    var passiveParticipantLiveData = mutableStateListOf<Participant>()

    @JvmField
    var waitingParticipantLiveData = mutableStateListOf<Participant>()

    var isMeetingExitTypeCohost = false

    val cohostTokenVerifySuccessLiveData = MutableLiveData<ConferanceData>()

    val muteOnJoinEnabledLiveData = MutableLiveData<Boolean>()

    val needContentPermissionEnabledLiveData = MutableLiveData<Boolean>()

    val activeWaitingRoomEnabledLiveData = MutableLiveData<Boolean>()

    val passiveWaitingRoomEnabledLiveData = MutableLiveData<Boolean>()

    val autoHidePreviewEnabledLiveData = MutableLiveData<Boolean>(false)

    val hideRemoteVideoOnScreenShareEnabledLiveData = MutableLiveData<Boolean>(false)

    val breakoutRoomInvitation = MutableLiveData<Participant>()

    val breakoutRoom = MutableLiveData<BreakoutRoomInfo>()

    val breakoutRoomRecall = MutableLiveData<BreakoutRoomEnd>()

    val brekoutroomInvitationAcceptStatus = MutableLiveData<Boolean>()

    val brekoutroomRecallAcceptStatus = MutableLiveData<Boolean>()

    val contentPermissionDataMutableLiveData = MutableLiveData<ContentPermissionData>()

    val contentRequestStatusMutableLiveData =
        MutableLiveData<ContentPermissionResponseData>()

    /**
     * Rebuilt from scratch on each onContentShareRequest event.
     */
    val contentShareRequestMutableLiveData = mutableStateListOf<Participant>()

    val contentShareRequestNotificationMutableLiveData = MutableLiveData<Boolean>(false)

    val changeLayoutSuccessMutableLiveData = MutableLiveData<List<LayoutEntity>>()

    val changeLayoutFailureMutableLiveData = MutableLiveData<String>()

    /**
     * Layout name; starts as "default" and is overwritten from connection data and
     * onLayoutChanged.
     */
    val layoutchangeMutableLiveData = MutableLiveData<String>("default")

    val layoutEmptylistMutableLiveData = MutableLiveData<Boolean>(false)

    val authenticateMutableLiveData = MutableLiveData<Boolean>(false)

    val secureMutableLiveData = MutableLiveData<Boolean>(false)

    var cowatchVideoViewerFragmentV2: CowatchVideoViewerFragmentV2? = null

    var isMeetingExitTypeManually = false

    var multiBroadcastEndCallID = ""

    //chat
    var activeChats: MutableList<Chat> = mutableListOf()

    /**
     * Full chat histories per room. The matching snapshot lists, here and in the shared view
     * model, are rebuilt from these on each new message.
     */
    var passiveChats: MutableList<Chat> = mutableListOf()

    var waitingRoomChat: MutableList<Chat> = mutableListOf()

    @JvmField
    var activeChatMutable = mutableStateListOf<Chat>()

    @JvmField
    var passiveChatMutable = mutableStateListOf<Chat>()

    var waitingRoomChatMutable = mutableStateListOf<Chat>()

    var fileAttachmentLiveData = MutableLiveData<FileAttachmentResponse>()

    val showNotificationBadgeForChat = MutableLiveData<Boolean>(false)

    @JvmField
    var showNotificationBadgeLiveData = MutableLiveData<Boolean>(false)

    val conferenceInfoMutableLiveData = MutableLiveData<ConferenceInfo>()
    //modes

    val modeActiveLiveData = MutableLiveData<Boolean>(false)

    val modePassiveLiveData = MutableLiveData<Boolean>(false)

    val modeWaitingLiveData = MutableLiveData<Boolean>(false)

    val modeChangeLiveData = MutableLiveData<Mode>()

    val demotedLiveData = MutableLiveData<Boolean>(false)

    /**
     * Raised hands among active and passive participants, recomputed on each participant update.
     */
    val handRaiseCountLiveData = MutableLiveData<Int>(0)

    val webinarStatusMutableLiveData = MutableLiveData<Boolean>(false)

    val featureMutableLiveData = MutableLiveData<Feature>()

    val closeAllDialogsLiveData = MutableLiveData<Boolean>()

    /**
     * Player position last returned by the page's getCurrentTime in handleCowatchVideoSeek.
     */
    var playerCurrtTime: Int = 0

    val vadVisibilityLiveData = MutableLiveData<Boolean>(false)
    val vadIconLiveData = MutableLiveData<Int>(R.drawable.ic_sound_1)
    /**
     * Frame index for the speaker icon animation driven by setSpeakerIcon.
     */
    private var imagePosition: Int = 1
    /**
     * Created on first use and bound to that thread's Looper; onCleared removes its pending
     * callbacks.
     */
    private val speakerIconHandler by lazy { Handler() }

    /**
     * 1-based page shown in the video grid; showVadUserOnFirstPage acts only when this is 1.
     */
    private var currentPageNo: Int = 0
    /**
     * Set true by onRevokeContentPermission; exposed through
     * getRevokeContentPermissionMutableLiveData.
     */
    private val revokeContentPermissionMutableLiveData = MutableLiveData<Boolean>(false)

    /**
     * Hosts the YouTube player page. It is recreated by initializeWebViewForYouTubeplayer and
     * driven through javascript: URLs.
     */
    var webView: WebView? = null

    var modeValue: String? = null

    var remoteVideoOnScreenshareLiveData = MutableLiveData<VideoContainer>()

    var isMeetingExitTypeBreakOut: Boolean = false

    var isMeetingExitTypeRejoinMeeting = false

    var isVideoEnabled: Boolean = false

    var isMicEnabled: Boolean = false

    var userinAnotherCall: Boolean = false

    var isContentShareRequested = false

    var isContentShareRequestAccepted = false

    /**
     * Call IDs pinned by the host, in pin order; handlePinning uses that order for the
     * admin-pinned group.
     */
    var remotePinndedList: ArrayList<String>? = null

    var agendaFiles: AgendaFiles? = null

    /**
     * Orientation the co-watch player was last loaded for; resizeCowatchWindow reloads only when
     * it changes.
     */
    var lastOrientation = Configuration.ORIENTATION_PORTRAIT


    fun initialize(
        context: Context,
        sfuMeetingFragment: SfuMeetingFragment,
        meetingHelper: SfuMeetingHelper,
        conferenceData: ConferanceData
    ) {
        this.context = context
        this.sfuMeetingFragment = sfuMeetingFragment
        this.meetingHelper = meetingHelper
        this.conferenceData = conferenceData
        // Built before the two API calls below, which use it; initMeeting later needs the
        // commonUtils built on the next line.
        meetingRepo = MeetingRepo(this@SfuMeetingViewModel, meetingApis)
        commonUtils = CommonUtils(sfuMeetingFragment.requireActivity(), sfuMeetingFragment, this)
        // Starts the speaker icon loop, which keeps rescheduling itself until onCleared.
        setSpeakerIcon()
        callLayoutsApi()
        callAgendaApi()
    }

    private fun callAgendaApi() {
        // A null brand or config counts as disabled. When the flag is enabled, token and meetingId
        // must be non-null.
        if (brandingConfiguration.brand?.config?.MEETING_AGENDA_ENABLED == true) {
            meetingRepo.callAgendaApi(conferenceData.token!!, conferenceData.meetingId!!)
        }
    }

    fun initMeeting(conferanceData: ConferanceData?, binding: FragmentSfuMeetingBinding?) {
        // Joins at most once per view model but sets the Compose content on every call, so a
        // recreated view gets its UI back without rejoining.
        if (!meetingInitialized) {
            confernceParam = commonUtils.generateMeetingParameters(conferanceData)
            // Breakout joins also carry the parent meeting ID, which must be present whenever
            // breakout is true.
            if (conferanceData?.breakout == true) {
                confernceParam?.parentMeetingId = conferanceData.breakoutParentMeetingID!!
            }

            // The joinConference result is taken as non-null and installed before
            // loadConferenceInfo fetches the meeting details.
            conferenceManager = ApplicationActivity.vc.joinConference(confernceParam!!)!!
            setConferenceManager1(conferenceManager!!)
            loadConferenceInfo()
            meetingInitialized = true
        }
        // Picks the dark or light palette from the system setting; if that palette is null,
        // nothing is drawn.
        binding?.myComposable?.setContent {
            val appColors: AppColors? = if (isSystemInDarkTheme()) {
                themingConfiguration?.darkTheme
            } else {
                themingConfiguration?.lightTheme
            }
            appColors?.let { AppTheme(colors = it) { MeetingContent(this@SfuMeetingViewModel) } }
        }
    }

    fun setConferenceManager1(conferenceManager: IConferenceFunctions) {
        this.conferenceManager = conferenceManager
    }

    fun openVideoOptions(fullScreen: Boolean = false) {
        val navController = sfuMeetingFragment.findNavController()
        // Navigates only while the meeting screen is the current destination, so a tap while
        // another sheet or dialog is on top opens nothing. The fullscreen flag travels in the
        // bundle.
        if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
            val bundle = Bundle().apply {
                putBoolean("fullscreen", fullScreen)
            }
            Navigation.findNavController(sfuMeetingFragment.requireView())
                .navigate(R.id.videoOptionsBottomsheet, bundle)
        }
    }

    fun openMeetingOptions() {
        val navController = sfuMeetingFragment.findNavController()
        if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
            Navigation.findNavController(sfuMeetingFragment.requireView())
                .navigate(R.id.meetingMoreOptionsV2Fragment)
        }
    }


    fun openChats() {
        val navController = sfuMeetingFragment.findNavController()
        if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
            Navigation.findNavController(sfuMeetingFragment.requireView())
                .navigate(R.id.chatsV2Fragment)
        }
    }

    /**
     * Compares the local participant's role string; returns false before the conference manager
     * exists.
     */
    fun isModerator(): Boolean {
        val role = conferenceManager?.me()?.role
        return role == "moderator"
    }

    /**
     * Example: the value starts true, so the first tap sends raiseHand(true) and posts false; the
     * next tap sends raiseHand(false). The read uses whatever value was last delivered, not a
     * value still pending in postValue.
     */
    fun handleRaiseHandOptionClick() {
        val raiseHandBoolean = raiseHandMutableLiveData.value!!
        conferenceManager?.raiseHand(raiseHandBoolean)
        raiseHandMutableLiveData.postValue(!raiseHandBoolean)
    }

    fun openMeetingExitDialog() {
        val navController = sfuMeetingFragment.findNavController()
        if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
            Navigation.findNavController(sfuMeetingFragment.requireView())
                .navigate(R.id.exitDialogFragmentV2)
        }
    }

    fun handleDeleteConference() {
        // Reads the meeting ID from conferenceMutableLiveData, which must already hold data.
        val meetingId = conferenceMutableLiveData.value!!.meetingId!!
        meetingRepo.deleteConference(meetingId)
    }

    fun requestToMakeCoHost(participant: Participant) {
        // Sends the promotion request through MeetingRepo with this meeting's bearer token and the
        // participant's call ID.
        val bearerToken = Utilities.prepareBearerToken(conferenceMutableLiveData.value!!.token)
        val meetingId = conferenceMutableLiveData.value!!.meetingId!!
        val coHostCallId =
            CoHostCallId(participant.callID)
        meetingRepo.makeCoHost(bearerToken, meetingId, coHostCallId, participant)
    }

    fun makeCoHosts(coHostToken: CoHostToken, participant: Participant) {
        // Applies a co-host token to the participant; skipped when no conference has been joined.
        if (conferenceManager != null)
            participant.makeCoHost(coHostToken.token)
    }

    fun updateActiveChat(chat: Chat) {
        // Appends to the full history, then rebuilds both snapshot lists from it, so the local and
        // shared lists show the same complete history.
        activeChats.add(chat)
        activeChatMutable.clear()
        activeChatMutable.addAll(activeChats)
        meetingSharedViewModel?.activeChatMutable?.clear()
        meetingSharedViewModel?.activeChatMutable?.addAll(activeChats)
    }

    fun updatePassiveChat(chat: Chat) {
        passiveChats.add(chat)
        passiveChatMutable.clear()
        passiveChatMutable.addAll(passiveChats)
        meetingSharedViewModel?.passiveChatMutable?.clear()
        meetingSharedViewModel?.passiveChatMutable?.addAll(passiveChats)
    }

    fun updateWaitingChat(chat: Chat) {
        waitingRoomChat.add(chat)
        waitingRoomChatMutable.clear()
        waitingRoomChatMutable.addAll(waitingRoomChat)
        meetingSharedViewModel?.waitingRoomChatMutable?.clear()
        meetingSharedViewModel?.waitingRoomChatMutable?.addAll(waitingRoomChat)
    }

    fun meetingInfoEdit(
        conferenceInfo: ConferenceInfo?, activePin: String?,
        passivePin: String?, h323Pin: String?,
    ) {
        // Edits conferenceInfo in place before saving it. activePin and h323Pin replace the stored
        // values whenever they differ and must be non-null then. passivePin is applied only when
        // both it and the stored passive password are non-null, so passing null leaves the passive
        // password unchanged.
        val meetingDataFromServer = conferenceMutableLiveData.value
        val bearerToken = Utilities.prepareBearerToken(meetingDataFromServer?.token)
        val meetingId = conferenceInfo?.meetingID

        if (conferenceInfo?.meetingPassword != activePin) {
            conferenceInfo?.meetingPassword = activePin!!
        }
        if (conferenceInfo?.passivePassword != null && passivePin != null) {
            if (conferenceInfo.passivePassword != passivePin) {
                conferenceInfo.passivePassword = passivePin
            }
        }
        if (conferenceInfo?.hardwarePIN != h323Pin) {
            conferenceInfo?.hardwarePIN = h323Pin!!
        }

        // Requires conferenceInfo and its meetingID to be non-null.
        meetingRepo.updateMeetingPasswords(bearerToken, meetingId!!, conferenceInfo!!)
    }

    fun moveToImageShareFragment() {
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.cowatchImageShareFragmentV2)
    }

    fun moveToPdfShareFragment() {
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.cowatchPdfShareFragmentV2)
    }

    fun navigateToBroadcastDialog() {
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.broadcastDialogFragmentV2)
    }

    fun hideVadAfterDelay() {
        // Each call shows the speaker indicator and stamps lastDate. 8 s later the check hides it
        // only if more than 5 whole seconds passed since the latest stamp. Example: calls at 0 s
        // and 4 s. The first check, at 8 s, sees 4 s and keeps the indicator; the second, at 12 s,
        // sees 8 s, hides it and clears the speaker.
        vadVisibilityLiveData.postValue(true)
        lastDate = Calendar.getInstance().time
        val handler = Handler()
        handler.postDelayed({
            currentDate = Calendar.getInstance().time
            val diff = currentDate.time - lastDate.time
            // Integer division truncates: 5999 ms gives 5, which does not pass the > 5 test.
            val seconds = diff / 1000
            if (seconds > 5) {
                vadVisibilityLiveData.postValue(false)
                userSpeakLiveData.postValue(null)
            }
        }, 8000)
    }

    fun getSpeakerName(): String {
        // Looks up the current speaker's name in the active list. Returns an empty string when
        // there is no speaker or the speaker is not active; if several entries match, the last one
        // wins.
        val speaker = userSpeakLiveData.value
        var speakerName = ""
        for (participant in activeParticipantLiveData) {
            if (participant.callID == speaker?.callID) {
                speakerName = participant.name.toString()
            }
        }
        return speakerName
    }

    /**
     * Reschedules itself every 250 ms until the view model is cleared, so it must be started only
     * once; initialize does this. Handler() binds to the calling thread's Looper, so the caller
     * needs one.
     */
    fun setSpeakerIcon() {
        // After frame 4 the index is reset to 1 and then incremented, so the frames run 1, 2, 3,
        // 4, 2, 3, 4, 2 and so on.
        when (imagePosition) {
            1 -> {
                vadIconLiveData.postValue(R.drawable.ic_sound_1)
            }
            2 -> {
                vadIconLiveData.postValue(R.drawable.ic_sound_2)
            }
            3 -> {
                vadIconLiveData.postValue(R.drawable.ic_sound_3)
            }
            4 -> {
                vadIconLiveData.postValue(R.drawable.ic_sound_4)
                imagePosition = 1
            }
        }
        imagePosition++
        speakerIconHandler.postDelayed({ setSpeakerIcon() }, 250)
    }

    override fun onCleared() {
        // Removes the pending icon callback so the handler stops rescheduling and no longer
        // references this view model.
        speakerIconHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    fun loadConferenceInfo() {
        // Uses the join-time conferenceData, not conferenceMutableLiveData. It runs after join and
        // whenever the server reports changed conference info.
        val bearerToken = Utilities.prepareBearerToken(conferenceData.token)
        val meetingId = conferenceData.meetingId!!
        meetingRepo.fetchConferenceInfo(bearerToken, meetingId)
    }

    fun verifyCohostToken(cohostToken: String) {
        // Wraps the token pushed by the server and asks MeetingRepo to verify it for this meeting.
        val bearerToken = Utilities.prepareBearerToken(conferenceData.token)
        val token = CoHostToken(cohostToken)
        val meetingId = conferenceData.meetingId!!
        meetingRepo.verifyCohostToken(bearerToken, meetingId, token)
    }

    //on verify cohost token success
    fun setCohostMeetingDataFromServer(meetingDataFromServer: MeetingDataFromServer) {
        // The new meeting data keeps the old client configuration. The co-host flag is set before
        // leaving, so code reacting to the exit can tell this leave apart from the others.
        val oldConferenceData = conferenceMutableLiveData.value
        val newConferenceData = KotlinUtlis.createMeetingData(meetingDataFromServer)
        newConferenceData.configuration = oldConferenceData?.configuration

        cohostTokenVerifySuccessLiveData.postValue(newConferenceData)

        isMeetingExitTypeCohost = true

        conferenceManager?.leaveMeeting(ExitType.EXIT)

    }


    fun handleContentShare() {
        // Moderators, and anyone when the meeting does not require permission, open the share
        // screen directly; others go through the request flow. Requires the connection data from
        // onConnectionSuccess.
        val connectionData = connectionDataMutableLiveData.value!!

        if (connectionData.role != "moderator") {
            if (connectionData.needsContentPermission) {
                requestContentSharePermission()
            } else {
                openCowatchShare()
            }
        } else {
            openCowatchShare()
        }
    }


    private fun requestContentSharePermission() {
        // Three states: an accepted request opens sharing; with no request yet, one is sent; a
        // pending request is withdrawn by the same action.
        if (isContentShareRequestAccepted) {
            openCowatchShare()
        } else if (!isContentShareRequested) {
            contentPermissionAcceptedOrNot.postValue(false)
            contentSharePermissionSend(true)
        } else {
            contentSharePermissionSend(false)
        }
    }

    private fun contentSharePermissionSend(status: Boolean) {
        // Sends {"permission": status}. true marks the request pending; the caller has already
        // posted false to contentPermissionAcceptedOrNot. false withdraws the request and restores
        // that flag to true.
        val jsonObject = JSONObject()
        jsonObject.put("permission", status)
        conferenceManager!!.sendDataToServer(
            "request-content-permission",
            jsonObject.toString()
        )
        if (status) {
            Utilities.meetingToasts(context, context.getString(R.string.waiting_for_approval))
            isContentShareRequested = true
        } else {
            Utilities.meetingToasts(context, context.getString(R.string.cancelled))
            contentPermissionAcceptedOrNot.postValue(true)
            isContentShareRequested = false
        }

    }


    private fun handleContentRequestStatus(contentPermissionResponseData: ContentPermissionResponseData?) {
        // Reads the connection data before the null check, so it must exist even for a null
        // response. Only responses addressed to this call ID count. Approval starts the
        // CONTENT_SHARE_REQUEST_TIME timer and opens sharing; refusal resets both request flags.
        // Either way the status LiveData is reset to null.
        val me = connectionDataMutableLiveData.value!!
        if (contentPermissionResponseData == null) return
        if (me.callID == contentPermissionResponseData.to) {
            if (contentPermissionResponseData.permitted) {
                isContentShareRequestAccepted = true
                contentPermissionAcceptedOrNot.postValue(true)
                startContetnSahreRequestCountTimer(Constants.CONTENT_SHARE_REQUEST_TIME).start()
                openCowatchShare()
                contentRequestStatusMutableLiveData.postValue(null)
            } else {
                Utilities.meetingToasts(
                    context,
                    context.getString(R.string.declined_your_request)
                )
                contentPermissionAcceptedOrNot.postValue(true)
                isContentShareRequestAccepted = false
                isContentShareRequested = false
                contentRequestStatusMutableLiveData.postValue(null)
            }
        }
    }

    fun startContetnSahreRequestCountTimer(totalTime: Long): CountDownTimer {
        // Builds the timer without starting it; the caller calls start().
        return ContentShareRequestCountTimer(totalTime, this@SfuMeetingViewModel)
    }

    private fun openCowatchShare() {
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.cowatchShareBaseFragmentV2)
    }

    fun handleKickOut() {
        // Resets the flag before opening the dialog, so an observer that subscribes later does not
        // receive true again.
        kickedOutMutableLiveData.postValue(false)
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.kickoutDialogFragmentV2)
    }

    fun moveToHomePage() {
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.navigation_home)
    }

    fun moveToLoginPage() {
        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.loginFragment)
    }


    fun moveToReconnectionFragment() {
        // Hands the join-time conference data and the login state to the reconnection screen.
        val bundle = Bundle().apply {
            putParcelable("params", conferenceData)
            putBoolean("isLoggedIn", Constants.isLogged)
        }

        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.reconnectionFragmentV2, bundle)
    }


    override fun onChat(type: ChatType, chat: Chat) {
        // Every incoming message is flagged isInComing, stored in its room's history and turns on
        // the chat badge.
        chat.isInComing = true
        when (type) {
            ChatType.ACTIVE -> {
                updateActiveChat(chat)
                setNotificationBadgeForChat(true)
            }
            ChatType.PASSIVE -> {
                updatePassiveChat(chat)
                setNotificationBadgeForChat(true)
            }
            ChatType.WAITING -> {
                updateWaitingChat(chat)
                setNotificationBadgeForChat(true)
            }
        }
    }

    private fun setNotificationBadgeForChat(chatReceived: Boolean) {
        // Both badge LiveData always carry the same value; clearChatNotification resets both.
        if (chatReceived) {
            showNotificationBadgeLiveData.postValue(chatReceived)
            showNotificationBadgeForChat.postValue(chatReceived)
        } else {
            showNotificationBadgeLiveData.postValue(false)
            showNotificationBadgeForChat.postValue(false)
        }
    }

    /**
     * Both info callbacks refetch conference info instead of parsing the payload.
     */
    override fun onConferenceInfo(message: String?) {
        loadConferenceInfo()
    }

    override fun onCoHostToken(token: String) {
        verifyCohostToken(token)
    }

    override fun onConferenceInfoUpdate(conferenceInfo: String?) {
        loadConferenceInfo()
    }

    override fun onConferenceLocked(locked: LockedData) {
        lockedMutableLiveData.postValue(locked.locked)
    }

    override fun onConnectionSuccess(connectionData: ConnectionData) {
        // Applies the saved camera and mic choice first, then mirrors the connection fields. rtmp
        // status can be posted up to three times, and observers may see only the last post.
        // Example: rtmp false, a non-empty broadcast list and a status of false post false, true,
        // false, ending on false. The lock state is taken from here only for non-moderators.
        setInitialiVideoAudioStatus()
        connectionDataMutableLiveData.postValue(connectionData)
        recordMutableLiveData.postValue(connectionData.record)
        rtmpStatusMutableLiveData.postValue(connectionData.rtmp)
        featureMutableLiveData.postValue(connectionData.feature)
        webinarStatusMutableLiveData.postValue(connectionData.streaming)
        layoutchangeMutableLiveData.postValue(connectionData.layout)
        authenticateMutableLiveData.postValue(connectionData.authenticated)
        secureMutableLiveData.postValue(connectionData.secure)
        if (connectionData.role != "moderator") {
            lockedMutableLiveData.postValue(connectionData.locked)
        }
        if (connectionData.multiBroadcastList != null) {
            if (!connectionData.rtmp) {
                multiBroadcastListLiveData.postValue(connectionData.multiBroadcastList?.multiBroadcastList)
                rtmpStatusMutableLiveData.postValue(connectionData.multiBroadcastList!!.multiBroadcastList.isNotEmpty())
            }
        }
        if (connectionData.multiBroadcastStatus != null) {
            if (!connectionData.rtmp) {
                rtmpStatusMutableLiveData.postValue(connectionData.multiBroadcastStatus!!.multiBroadcastStatus.status)
            }
        }
    }

    override fun onContent(started: Boolean, participant: Participant?) {
        // Tracks whether content sharing is running. A stop also closes the revoke confirmation
        // dialog and drops any "content" entry from totalVideoMap. A null participant keeps the
        // previous sharer.
        if (started) {
            screenShareStatusMutableLiveData.postValue(true)
        } else {
            screenShareStatusMutableLiveData.postValue(false)
            contentRevokeConfirmationDialogClose.postValue(true)
        }

        if (participant != null) {
            this.contentShareParticipant = participant
        }

        val message =
            if (started) "Content sharing started by " + participant?.name else {
                totalVideoMap.remove("content")
                "Content sharing stoped by " + participant?.name
            }

        VCLogger.printi(TAG, "$message  id : ${participant?.callID}")
    }

    override fun onContentPermissionResult(permissionData: ContentPermissionResponseData?) {
        handleContentRequestStatus(permissionData)
    }

    override fun onContentSettingsChanged(data: ContentPermissionData) {
        contentPermissionDataMutableLiveData.postValue(data)
    }

    override fun onContentShareRequest(participants: MutableList<Participant>?) {
        // participants must be non-null. The badge shows while any request is pending.
        contentShareRequestMutableLiveData.clear()
        contentShareRequestMutableLiveData.addAll(participants!!)

        contentShareRequestNotificationMutableLiveData.postValue(participants.isNotEmpty())

    }

    override fun onCowatchEvents(cowatchData: CowatchData?) {
        VCLogger.print(TAG, "Cowatch Events")
        // Forwards only events that name a sender or are "close"; all others are logged and
        // dropped.
        if (cowatchData?.fromParticipant != null || cowatchData?.event == "close") {
            if (cowatchData?.fromParticipant != null) {
                this.contentShareParticipant = cowatchData.fromParticipant!!
            }
            cowatchDataMutableLiveData.postValue(cowatchData!!)
            meetingHelper.handleCowatchStatus(cowatchData.event)
        }
    }

    override fun onCustomConferenceEvent(type: String?, data: String?) {

    }

    override fun onCustomConferenceEvents(type: String?, data: String?) {
    }

    override fun onExited() {
        conferenceDisconnectionStatusLiveData.postValue(true)
    }

    override fun onKickedOut() {
        kickedOutMutableLiveData.postValue(true)
    }

    override fun onLayoutChanged(layoutName: String, changedBy: Participant) {
        VConsolLogger.print(TAG, "onLayoutChange  '$layoutName' changed by : ${changedBy.name}")
        layoutchangeMutableLiveData.postValue(layoutName)
    }

    override fun onLibraryInitlized(eglBase: EglBase?) {
        // Keeps the EGL context that arrangeLayout and the Camera2 preview need.
        eglBase?.let {
            meetingEgl = eglBase
            meetingEglMutableLiveData.postValue(it)
        }
    }

    override fun onModeChange(mode: Mode) {
        // For servers other than "V2" (exact, case-sensitive match), a mode change drops every
        // remote tile and publishes the empty list. On V2, tiles survive and users no longer
        // active are pruned in onParticipants.
        if (!conferenceData.mediaServer.equals("V2", false)) {
            totalVideoMap.clear()
            arrangeLayout()
        }
        meetingHelper.onModeChange(mode)
    }

    override fun onMultiBroadcastList(multiBroadcastList: MutableList<MultiBroadcastListItem>) {
        // Broadcasting counts as live while the list is non-empty.
        multiBroadcastListLiveData.postValue(multiBroadcastList)
        rtmpStatusMutableLiveData.postValue(multiBroadcastList.isNotEmpty())
    }

    override fun onMultiBroadcastStatus(multiBroadcastStatus: MultiBroadcastStatus) {
        rtmpStatusMutableLiveData.postValue(multiBroadcastStatus.status)
    }

    override fun onMuteAll(muteData: MuteData) {

        // mute true becomes enableAudio or enableVideo(false) with a posted status of false. A
        // type other than "audio" or "video" does nothing.
        val type = muteData.type
        if (type == "audio") {
            conferenceManager?.enableAudio(muteData.mute.not())
            audioMuteStatusLiveData.postValue(muteData.mute.not())
            Utilities.meetingToasts(context, context.getString(R.string.muted_audio_messag))
        } else if (type == "video") {
            conferenceManager?.enableVideo(muteData.mute.not())
            videoMuteStatusLiveData.postValue(muteData.mute.not())
            Utilities.meetingToasts(context, context.getString(R.string.muted_video_message))
        }
    }

    override fun onMuteFromRemote(muteData: MuteMeData?) {

        // muteData must be non-null. A mute is applied at once; an unmute only asks the user
        // through a permission dialog.
        meetingHelper.muteToasts(muteData!!)

        if (muteData.type == "video") {
            if (muteData.mute) {
                handleVideoMuteAndUnMute(false)
            } else {
                handleVideoUnMutePermission(muteData)
            }
        } else if (muteData.type == "audio") {
            if (muteData.mute) {
                handleAudioMuteAndUnMute(false)
            } else {
                handleAudioUnMutePermission(muteData)
            }
        }

    }

    fun handleAudioMuteAndUnMute(status: Boolean) {
        // status true turns the mic on; the LiveData mirrors the same flag.
        audioMuteStatusLiveData.postValue(status)
        conferenceManager?.enableAudio(status)
    }

    fun handleVideoMuteAndUnMute(status: Boolean) {
        videoMuteStatusLiveData.postValue(status)
        conferenceManager?.enableVideo(status)
    }

    private fun handleVideoUnMutePermission(muteMeData: MuteMeData) {
        // Launched on viewModelScope, whose main-thread dispatcher lets the dialog be shown from
        // the coroutine.
        if (isVideoUnmuteDialogOpend) return
        Bundle().apply {
            putString("type", muteMeData.type)
            putString("mutedBy", muteMeData.mutedBy)
        }.also {
            viewModelScope.launch {
                showVideoUnMutePermission(bundle = it)
            }
        }
    }

    private fun handleAudioUnMutePermission(muteMeData: MuteMeData) {
        if (isAudioUnmuteDialogOpend) return
        Bundle().apply {
            putString("type", muteMeData.type)
            putString("mutedBy", muteMeData.mutedBy)
        }.also {
            viewModelScope.launch {
                showAudioUnMutePermission(bundle = it)
            }
        }
    }

    /**
     * Builds the video unmute handler from the bundle and invokes it with a child scope;
     * coroutineScope returns only after all of its children finish.
     */
    private suspend fun showVideoUnMutePermission(bundle: Bundle) = coroutineScope {
        SfuMeetingViewModelHandleVideoUnMutePermission1(bundle)(this)
    }

    private suspend fun showAudioUnMutePermission(bundle: Bundle) = coroutineScope {
        SfuMeetingViewModelHandleAudioUnMutePermission1(bundle)(this)
    }

    fun setInitialiVideoAudioStatus() {
        // Starts from the choices kept in meetingSharedViewModel, which must be set. A promoted
        // passive user starts with camera and mic off, and conferenceData.audioMuted true forces
        // the mic off.
        this.isVideoEnabled = meetingSharedViewModel?.videoEnabled!!
        if (isPassiveActive()) {
            this.isVideoEnabled = false
        }
        handleVideoMuteAndUnMute(isVideoEnabled)

        this.isMicEnabled =
            if (conferenceData.audioMuted == true) false else meetingSharedViewModel?.micEnabled!!

        if (isPassiveActive()) {
            this.isMicEnabled = false
        }
        handleAudioMuteAndUnMute(isMicEnabled)
    }

    override fun onParticipantStatus(participant: Participant?) {
        VCLogger.print(TAG, "onParticipantStatus ${participant?.name}")

        // The participant must be non-null. On leave, the tile is removed from the single view and
        // from totalVideoMap, and the layout is republished; a join is only logged.
        meetingHelper.handleParticipantInAndOutToasts(participant)
        if (participant?.joined!!) {
            VCLogger.print(TAG, "onParticipantStatus joined id:${participant.callID} ")
        } else {
            removeUserFromSingleUserVideo(participant.callID)
            totalVideoMap.remove(participant.callID)
            arrangeLayout()
        }
    }

    private fun removeUserFromSingleUserVideo(callId: String?) {
        val selectedSingleVideo = selectedSingleVideoMutableLiveData.value
        if (callId == selectedSingleVideo?.id) {
            selectedSingleVideoMutableLiveData.postValue(null)
        }
    }

    private fun arrangeLayout() {
        // Copies the tiles in map order into a new list, so observers get a snapshot rather than
        // the live map. meetingEgl must be set by then.
        VCLogger.print(TAG, "arrangeLayout  :totalVideoMap size : ${totalVideoMap.size}")
        val list = arrayListOf<MediaContainer>()
        totalVideoMap.forEach { entry ->
            list.add(entry.value.mediaContainer)
        }
        VCLogger.print(TAG, "arrangeLayout arranging ...")
        val remoteVideos = RemoteVideos(meetingEgl!!, list)
        remoteVideosLiveData.postValue(remoteVideos)
    }

    override fun onParticipants(
        active: MutableList<Participant>,
        passive: MutableList<Participant>,
        waiting: MutableList<Participant>
    ) {
        // Replaces the three snapshot lists, recounts raised hands and prunes the video of users
        // no longer active.
        activeParticipantLiveData.clear()
        waitingParticipantLiveData.clear()
        passiveParticipantLiveData.clear()

        activeParticipantLiveData.addAll(active)
        passiveParticipantLiveData.addAll(passive)
        waitingParticipantLiveData.addAll(waiting)

        val handRaisedParticipantsTotalCount = getHandRaisedUsers(active, passive)
        handRaiseCountLiveData.postValue(handRaisedParticipantsTotalCount)

        VCLogger.print(TAG, "onParticipants active Count :  ${active.size}")
        VCLogger.print(TAG, "onParticipants passive Count :  ${passive.size}")
        VCLogger.print(TAG, "onParticipants waiting Count :  ${waiting.size}")

        removeVideoTrackIfActiveUserIsDemotedToPassiveOrWaiting(active)
    }

    private fun removeVideoTrackIfActiveUserIsDemotedToPassiveOrWaiting(activeList: MutableList<Participant>) {
        // V2 only. Removes at most one tile per call: the first in map order whose key is not an
        // active call ID. Example: keys A, B, C with active [A] removes B; C goes on a later
        // update.
        if (conferenceData.mediaServer.equals("V2", false)) {
            val activeParticipantsCallIDs = activeList.map { it.callID }
            totalVideoMap.entries.firstOrNull { !activeParticipantsCallIDs.contains(it.key) }?.let {
                removeUserFromSingleUserVideo(it.key)
                totalVideoMap.remove(it.key)
                arrangeLayout()
            }
        }
    }

    private fun getHandRaisedUsers(active: MutableList<Participant>, passive: MutableList<Participant>): Int {
        // Counts raised hands in active plus passive; waiting users are not counted.
        val activeHandRaisedUsers = active.filter { it.raised }
        val passiveHandRaisedUsers = passive.filter { it.raised }
        return activeHandRaisedUsers.size + passiveHandRaisedUsers.size
    }

    override fun onPendingAccept(pendingData: PendingData?) {

    }

    override fun onRecord(started: Boolean, record: RecordData) {
        recordMutableLiveData.postValue(started)
    }

    fun getRevokeContentPermissionMutableLiveData(): MutableLiveData<Boolean> {
        return revokeContentPermissionMutableLiveData
    }

    override fun onQualityUpdate(message: String, code: NetworkStatMessage) {

    }

    override fun onRevokeContentPermission(data: RevokeContentPermission) {
        revokeContentPermissionMutableLiveData.postValue(true)
        Utilities.meetingToasts(
            context,
            context.getString(R.string.revoke_toast_msg)
        )
    }

    override fun onRtmp(started: Boolean, rtmp: RtmpDataFromServer) {
        rtmpStatusMutableLiveData.postValue(started)
    }

    override fun onUserPinned(pinids: ArrayList<String>) {
        // Always stores the host pin list; only V2 reorders the tiles right away.
        remotePinndedList = pinids
        if (conferenceData.mediaServer.equals("V2", false)) {
            handlePinning()
        }
    }

    override fun onUserSpeaks(participant: Participant?) {
        VCLogger.print(TAG, "onUserSpeaks :" + participant?.name)
        // A non-null speaker shows the indicator; the speaker value is posted even when null.
        if (participant != null) {
            vadVisibilityLiveData.postValue(true)
        }
        userSpeakLiveData.postValue(participant)
    }

    override fun onVideo(id: String, type: VideoType, eglBase: EglBase?, previewView: PreviewView?, container: MediaContainer?) {
        VCLogger.print(TAG, "new video received ! id:$id type:$type container :${container?.name}")
        // The EGL context, when given, is stored first, because CAMERA_2_PREVIEW and arrangeLayout
        // need it.
        if (eglBase != null) {
            meetingEgl = eglBase
            meetingEglMutableLiveData.postValue(eglBase)
        }

        when (type) {
            VideoType.SFU_VIDEO -> {
                val videoContainer = VideoContainer(id, container!!)
                // Putting an existing ID replaces its container but keeps its position in the
                // LinkedHashMap.
                totalVideoMap[id] = videoContainer
                VCLogger.printi(TAG, "onVideo SFU_VIDEO")
            }
            VideoType.CONTENT -> {
                // Screen share goes to its own LiveData under the fixed ID "content", not into
                // totalVideoMap.
                val videoContainer = VideoContainer("content", container!!, true)
                screenShareMutableLiveData.postValue(videoContainer)
                VCLogger.printi(TAG, "onVideo CONTENT  $id")
            }
            VideoType.CAMERA_X_PREVIEW -> {
                cameraxPreviewViewLiveData.postValue(previewView!!)
                VCLogger.printi(TAG, "onVideo CAMERA_X_PREVIEW")
            }
            VideoType.CAMERA_2_PREVIEW -> {
                val cameraData = Camera2PreviewData(meetingEgl!!, container?.proxyVideoSink!!)
                camera2PreviewViewLiveData.postValue(cameraData)
                VCLogger.printi(TAG, "onVideo CAMERA_2_PREVIEW")
            }
            VideoType.MCU_VIDEO -> {
                VCLogger.printi(TAG, "onVideo MCU_VIDEO")
                val videoContainer = VideoContainer(id, container!!)
                mcuVideoContainerLiveData.postValue(videoContainer)
            }
            else -> {

            }
        }
        // On V2, each new video triggers a full reorder and publish.
        if (conferenceData.mediaServer.equals("V2", false)) {
            handlePinning()
            arrangeLayout()
        }
    }

    override fun onWebinarStarted(webinar: Webinar) {
        webinarStatusMutableLiveData.postValue(webinar.streaming)
    }

    override fun onWebinarStoped(webinar: Webinar) {
        webinarStatusMutableLiveData.postValue(webinar.streaming)
    }

    override fun onBreakoutJoinInvitationBy(participant: Participant) {
        breakoutRoomInvitation.postValue(participant)
    }

    override fun onBreakoutRoomEnd(breakoutRoomEnd: BreakoutRoomEnd) {
        breakoutRoomRecall.postValue(breakoutRoomEnd)
    }

    override fun onBreakoutRecall(breakoutRoomEnd: BreakoutRoomEnd) {
        breakoutRoomRecall.postValue(breakoutRoomEnd)
    }

    override fun onContentRequest(participants: MutableList<Participant>) {

    }

    override fun reconnectAndJoinToBreakoutRoom(roomInfo: BreakoutRoomInfo) {
        breakoutRoom.postValue(roomInfo)

        conferenceManager?.leaveMeeting(ExitType.EXIT)
    }

    override fun reconnectMeeting() {
        conferenceManager?.leaveMeeting(ExitType.EXIT)
    }

    fun pinUserLocally(participant: Participant) {
        // The participant's tile must be in totalVideoMap. The pin time orders locally pinned
        // tiles, oldest first.
        this.totalVideoMap[participant.callID]!!.mediaContainer.localPinTime = System.currentTimeMillis()
        this.totalVideoMap[participant.callID]!!.mediaContainer.localpinned = participant.pinnedLocally
        handlePinning()
    }

    /**
     * Rebuilds the display order of totalVideoMap in three groups: admin-pinned tiles in the order
     * of remotePinndedList, then locally pinned tiles by pin time with the oldest first, then the
     * rest sorted by name. Clearing previousSpeaker lets showVadUserOnFirstPage act again
     * on the new order.
     */
    private fun handlePinning() {
        previousSpeaker = null
        for (videoEntryKey in totalVideoMap.keys) {
            // A null pin list marks every tile as not admin pinned.
            totalVideoMap[videoEntryKey]?.mediaContainer?.adminPinned = this.remotePinndedList?.contains(videoEntryKey) == true
        }

        val mapAdmin = totalVideoMap.filterValues { it.mediaContainer.adminPinned }
        val sortedMapAdmin =
            mapAdmin.toList().sortedWith(Comparator { (v1, _), (v2, _) -> compareValues(this.remotePinndedList?.indexOf(v1), this.remotePinndedList?.indexOf(v2)) })


        val mapLocal = totalVideoMap.filterValues { it.mediaContainer.localpinned }
        val sortedMapLocal = mapLocal.toList().sortedBy { it.second.mediaContainer.localPinTime }


        // Only local pins are left out, so a tile pinned by the host but not locally also lands in
        // this group.
        val mapUnpinned = totalVideoMap.filterValues { !it.mediaContainer.localpinned }
        val sortedMapUnpinned = mapUnpinned.toList().sortedBy { it.second.mediaContainer.name }

        // putAll keeps a key at its first position, so a tile in two groups stays in the earlier
        // group. Example: the host pins B and A is unpinned. The result is B then A, and B's
        // second put from the unpinned group does not move it.
        totalVideoMap.clear()
        totalVideoMap.putAll(sortedMapAdmin)
        totalVideoMap.putAll(sortedMapLocal)
        totalVideoMap.putAll(sortedMapUnpinned)

        arrangeLayout()
    }


    fun changeMeetingSettings(conferenceInfo: ConferenceInfo) {
        val bearerToken = Utilities.prepareBearerToken(conferenceData.token)
        val meetingId = conferenceData.meetingId!!

        meetingRepo.updateMeetingSettings(bearerToken, meetingId, conferenceInfo)
    }

    fun changeContentPermissionSettings(conferenceInfo: ConferenceInfo) {
        val bearerToken = Utilities.prepareBearerToken(conferenceData.token)
        val meetingId = conferenceData.meetingId!!


        meetingRepo.updateContentPermissionSettings(bearerToken, meetingId, conferenceInfo)
    }

    fun openMeetingSharingInfo() {
        val navController = sfuMeetingFragment.findNavController()
        if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
            Navigation.findNavController(sfuMeetingFragment.requireView())
                .navigate(R.id.meetingInfoV2DialogFragment)
        }
    }

    fun sendLockStatusUpdateSocketEvent(body: ConferenceInfo) {
        // Sends the new lock state, then an empty "conference-info-updated" event; here that event
        // is answered by refetching conference info in onConferenceInfoUpdate.
        val lockedData = LockedData()
        lockedData.locked = body.locked
        val lockedJsonData = Constants.GSON.toJson(lockedData)
        conferenceManager!!.sendDataToServer("locked", lockedJsonData)
        conferenceManager!!.sendDataToServer("conference-info-updated", "")
    }

    /**
     * Saves the lock state alone, on top of the last conference info fetched.
     */
    fun setOnlyMeetingLock(lock: Boolean) {
        // Returns without a request until conference info has been fetched.
        val conferenceInfo = conferenceInfoMutableLiveData.value ?: return
        meetingRepo.updateLockSettings(
            Utilities.prepareBearerToken(conferenceData.token),
            conferenceData.meetingId!!,
            conferenceInfo.copy(locked = lock)
        )
    }

    fun handleMeetingUnlock() {
        val role = conferenceManager?.me()?.role
        // Only moderators, and only from the meeting screen, get the unlock confirmation.
        if (role == "moderator") {
            val navController = sfuMeetingFragment.findNavController()
            val fragmentId =
                navController.currentDestination?.id == R.id.sfuMeetingFragment
            if (fragmentId) {
                val action =
                    SfuMeetingFragmentDirections.actionSfuMeetingFragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_UNLOCK)
                navController.navigate(action)
            }
        }
    }

    fun handleRecordStop() {
        val role = conferenceManager?.me()?.role

        if (role == "moderator") {
            val navController = sfuMeetingFragment.findNavController()
            val fragmentId =
                navController.currentDestination?.id == R.id.sfuMeetingFragment
            if (fragmentId) {
                val action =
                    SfuMeetingFragmentDirections.actionSfuMeetingFragmentToConfirmationDialogV2Fragment(
                        Constants.CONFIRMATION_STOP_RECORD
                    )
                navController.navigate(action)
            }

        }

    }

    fun openContentShareRequestList() {
        // Any navigation exception is caught and ignored, so a tap from another destination does
        // nothing.
        try {
            val action =
                SfuMeetingFragmentDirections.actionSfuMeetingFragmentToContentPermissionDialogFragmentV2()
            sfuMeetingFragment.findNavController().navigate(action)
        } catch (e: Exception) {

        }
    }

    fun uploadFile(uri: Uri?) {
        // Returns without uploading when no multipart body can be built for the URI.
        val multiPart: MultipartBody.Part = Utilities.getChatFileUploadBody(uri, context) ?: return
        val bearerToken: String = Utilities.prepareBearerToken(conferenceData.token)
        meetingRepo.uploadFile(bearerToken, multiPart, conferenceData.meetingId!!)
    }

    fun sendConferenceInfoUpdatedSockEvent() {
        conferenceManager?.confInfoUpdated()
    }

    fun changeVideoStatusOfSharedViewModel(status: Boolean) {
        meetingSharedViewModel?.videoEnabled = status
    }

    fun changeAudioStatusOfSharedViewModel(status: Boolean) {
        meetingSharedViewModel?.micEnabled = status
    }

    fun isPassive(): Boolean {
        // Passive type and not waiting. The later checks need me() to be non-null whenever the
        // manager exists.
        return conferenceManager != null && conferenceManager!!.me()!!.type == "passive" && !conferenceManager!!.me()!!.waiting

    }

    fun isPassiveActive(): Boolean {
        // Passive type, promoted and not waiting.
        return (conferenceManager != null && conferenceManager!!.me()!!.promoted && conferenceManager!!.me()!!.type == "passive" && !conferenceManager!!.me()!!.waiting)
    }

    fun isActivePassive(): Boolean {
        // Active type, not promoted and not waiting.
        return (conferenceManager != null && !conferenceManager!!.me()!!.promoted && conferenceManager!!.me()!!.type == "active" && !conferenceManager!!.me()!!.waiting)
    }

    private fun callLayoutsApi() {
        meetingRepo.getDefaultLayout()
    }

    fun sendContentPermissionUpdatedSockEvent(body: ConferenceInfo) {
        // Same two-event pattern as sendLockStatusUpdateSocketEvent, carrying the
        // needs-content-permission flag.
        val needsContentPermissionData = NeedsContentPermissionData(body.needsContentPermission)
        val needsContentPermissionJsonData = Constants.GSON.toJson(needsContentPermissionData)
        conferenceManager!!.sendDataToServer("needs-content-permission", needsContentPermissionJsonData)
        conferenceManager!!.sendDataToServer("conference-info-updated", "")
    }

    fun moveToParticipantPage() {
        try {
            val action = SfuMeetingFragmentDirections.actionSfuMeetingFragment2ToParticipantsV2Fragment2()
            sfuMeetingFragment.findNavController().navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleBroadcastStop() {
        val connectionData = connectionDataMutableLiveData.value
        val role = conferenceManager?.me()?.role

        // Moderators only. Without the multi-broadcast feature it asks to confirm stopping the
        // stream; with it, it opens the broadcast dialog instead.
        if (role == "moderator") {
            val navController = sfuMeetingFragment.findNavController()
            if (connectionData?.feature?.multiBroadcast != true) {
                if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
                    val action =
                        SfuMeetingFragmentDirections.actionSfuMeetingFragmentToConfirmationDialogV2Fragment(Constants.CONFIRMATION_STOP_LIVE_STREAM)
                    navController.navigate(action)
                }
            } else {
                if (navController.currentDestination?.id == R.id.sfuMeetingFragment) {
                    navController.navigate(SfuMeetingFragmentDirections.actionSfuMeetingFragmentToBroadcastDialogFragmentV2())
                }
            }
        }
    }

    fun moveToWaitingParticipants() {
        try {
            val action = SfuMeetingFragmentDirections.actionSfuMeetingFragment2ToParticipantsV2Fragment2()
                .setMoveToWaiting(true)
            sfuMeetingFragment.findNavController().navigate(action)
        } catch (e: Exception) {

        }
    }

    private fun isPassiveEnabled(): Boolean {
        // Passive mode counts as on when the feature is enabled or anyone is already passive; the
        // connection data and its feature must exist.
        val connectionData = connectionDataMutableLiveData.value
        val passiveParticipantsCount = passiveParticipantLiveData.size
        return connectionData?.feature!!.passive || passiveParticipantsCount != 0
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPageNo = currentPage
    }

    /**
     * Last speaker moved onto page 1; handlePinning resets it to null.
     */
    var previousSpeaker: Participant? = null

    fun showVadUserOnFirstPage(vadUser: Participant) {
        // Acts only on page 1 and once per new speaker. Does nothing when every tile on the first
        // page is pinned or the speaker is already there.
        if (currentPageNo == 1) {

            if (previousSpeaker == vadUser) return

            previousSpeaker = vadUser
            val maxVideosPerPage = Constants.MAXIMUM_VIDEOS_PER_PAGE

            val participantsList = totalVideoMap.keys.take(maxVideosPerPage).map { totalVideoMap[it]!!.mediaContainer }.toMutableList()

            val areAllPinned = participantsList.all { it.localpinned || it.adminPinned }
            if (areAllPinned) {
                return
            }

            val isVadUserIsAlreadyInCurrentPage = participantsList.any { it.id == vadUser.callID }
            if (isVadUserIsAlreadyInCurrentPage) {
                return
            }
            val key = vadUser.callID
            // Example with a page size of 4 and the order A B C D E F, where F speaks. F is
            // removed and D at index 3 is unsubscribed. F is inserted at 3, giving A B C F D E,
            // and F is subscribed at low quality, which pushes D to page 2.
            val lastPosition = participantsList.size - 1
            if (totalVideoMap.containsKey(key)) {
                val videoContainerSubscribingNow = totalVideoMap[key]

                totalVideoMap.remove(key)

                totalVideoMap.toList()[lastPosition].second.mediaContainer.unsuscribeVideo()
                totalVideoMap.toList()[lastPosition].second.isSubscribed = false

                insertToPosition(totalVideoMap, key, videoContainerSubscribingNow!!, lastPosition)

                videoContainerSubscribingNow.mediaContainer.subscribeVideo(VideoQuality.LOW)
                videoContainerSubscribingNow.isSubscribed = true
            }
            arrangeLayout()
        }
    }

    fun <K, V> insertToPosition(map: LinkedHashMap<K, V>, key: K, value: V, index: Int) {
        // index may equal the size, which appends. The map is rebuilt from a list, so the key must
        // not already be present; showVadUserOnFirstPage removes it first.
        if (index > map.size || index < 0) {
            throw IndexOutOfBoundsException("Invalid index: $index")
        }

        if (map.containsKey(key)) {
            throw IllegalArgumentException("Key already exists in the map: $key")
        }

        val entryList = map.toList().toMutableList()
        entryList.add(index, key to value)

        map.clear()

        map.putAll(linkedMapOf(*entryList.toTypedArray()))
    }

    /**
     * Maps a 1-based page to an inclusive index range, then subscribes that range. Example with a
     * page size of 4 and 10 tiles: page 2 gives 4..7, and page 3 holds only 2 tiles, so the last
     * branch gives 8..9. With 3 tiles, page 1 gives 0..2.
     */
    fun subscribeCurrentPageVideos(currentPage: Int) {
        // Runs on the main thread, where totalVideoMap is changed. The page math reads
        // totalVideoMap.size at launch time.
        viewModelScope.launch {
            val maxVideosPerPage = Constants.MAXIMUM_VIDEOS_PER_PAGE
            val remainingVideos = totalVideoMap.size

            val currentPageFirstUser: Int
            val currentPageEndUser: Int

            if (remainingVideos >= currentPage * maxVideosPerPage) {
                currentPageFirstUser = (currentPage * maxVideosPerPage) - maxVideosPerPage
                currentPageEndUser = (currentPage * maxVideosPerPage) - 1
            } else if (remainingVideos < maxVideosPerPage) {
                currentPageFirstUser = 0
                currentPageEndUser = remainingVideos - 1
            } else {
                val remainingEntries = remainingVideos - ((remainingVideos/maxVideosPerPage) * maxVideosPerPage)
                currentPageFirstUser = remainingVideos - remainingEntries
                currentPageEndUser = currentPageFirstUser + remainingEntries - 1
            }

            subscribeAndUnSubscribe(currentPageFirstUser, currentPageEndUser)
        }
    }

    private fun subscribeAndUnSubscribe(currentPageFirstUser: Int, currentPageEndUser: Int) {
        // Tiles inside the range are subscribed at low quality; every other tile is unsubscribed.
        totalVideoMap.toList().forEachIndexed { index, pair ->
            if (index in currentPageFirstUser..currentPageEndUser) {
                pair.second.mediaContainer.subscribeVideo(VideoQuality.LOW)
                pair.second.isSubscribed = true
            } else {
                pair.second.mediaContainer.unsuscribeVideo()
            }
        }
    }

    fun arrangeRemoteVideosWhileScreensharing() {
        // During screen sharing, only one remote tile is shown. All tiles are unsubscribed. Then
        // the first host-pinned tile is subscribed and posted, else the first locally pinned one,
        // else the current speaker's, else the first tile. The speaker must have a tile when that
        // branch is taken.
        totalVideoMap.forEach { (_, value) -> value.mediaContainer.unsuscribeVideo() }
        val vadStartedParticipants = userSpeakLiveData.value

        val adminPinnedContainer = totalVideoMap.toList().find { (_, container) ->
            container.mediaContainer.adminPinned
        }

        val localPinningContainer = totalVideoMap.toList().find { (_, container) ->
            container.mediaContainer.localpinned
        }

        when {
            adminPinnedContainer != null ->
                adminPinnedContainer.second.mediaContainer.subscribeVideo(VideoQuality.LOW)
                .also { remoteVideoOnScreenshareLiveData.postValue(adminPinnedContainer.second) }
            localPinningContainer != null ->
                localPinningContainer.second.mediaContainer.subscribeVideo(VideoQuality.LOW)
                .also { remoteVideoOnScreenshareLiveData.postValue(localPinningContainer.second) }
            vadStartedParticipants != null -> totalVideoMap.toList().find { (_, container) ->
                container.mediaContainer.id == vadStartedParticipants.callID
            }!!.also { (_, container) ->
                container.mediaContainer.subscribeVideo(VideoQuality.LOW)
                remoteVideoOnScreenshareLiveData.postValue(container)
            }
            totalVideoMap.isNotEmpty() -> totalVideoMap.toList()[0].also { (_, container) ->
                container.mediaContainer.subscribeVideo(VideoQuality.LOW)
                remoteVideoOnScreenshareLiveData.postValue(container)
            }
        }
    }

    fun openSwitchMeetingDialog() {
        try {
            val action = SfuMeetingFragmentDirections.actionSfuMeetingFragmentToExitOnNewMeetingBottomSheetV2()

            sfuMeetingFragment.findNavController().navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearChatNotification() {
        showNotificationBadgeForChat.postValue(false)
        showNotificationBadgeLiveData.postValue(false)
    }


    fun handleWebinarStop() {
        // Moderators only, from the meeting screen, get the stop-webinar confirmation.
        val role = conferenceManager?.me()?.role

        if (role == "moderator") {
            val navController = sfuMeetingFragment.findNavController()
            val fragmentId =
                navController.currentDestination?.id == R.id.sfuMeetingFragment
            if (fragmentId) {
                val action =
                    SfuMeetingFragmentDirections.actionSfuMeetingFragmentToConfirmationDialogV2Fragment(
                        Constants.CONFIRMATION_STOP_WEBINAR
                    )
                navController.navigate(action)
            }

        }
    }

    fun moveToRejoinPage() {
        // The rejoin page gets the join data and whether the meeting had already been joined.
        val bundle = Bundle().apply {
            putParcelable("params", conferenceData)
            putBoolean("isMeetingStarted", meetingInitialized)
        }

        Navigation.findNavController(sfuMeetingFragment.requireView())
            .navigate(R.id.rejoinV2Fragment, bundle)
    }

    fun initializeWebViewForYouTubeplayer() {
        // Acts only once an init event has arrived. JavaScript is enabled because playback is
        // driven by javascript: URLs. The video ID is URI-encoded into the player HTML, which is
        // loaded with a YouTube base URL.
        val cowatchYoutubeInit = cowatchYoutubeInit.value
        if (cowatchYoutubeInit != null) {
            webView?.clearCache(true)
            webView = WebView(sfuMeetingFragment.requireContext()).apply {
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                webViewClient = WebViewClient()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            val videoLink = Uri.encode(cowatchYoutubeInit.video?.id!!)
            val data = getHTMLData(videoLink, 0.dp, 0.dp)
            webView!!.loadDataWithBaseURL(
                "https://www.youtube.com",
                data,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    fun handleCowatchVideoSeek(cowatchData: CowatchData) {
        // evaluateJavascript answers asynchronously, so the comparison runs in the callback. A
        // seek happens only for a new time, while not paused, and when the value from
        // CowatchUtil.getAbsoluteValue exceeds 8. The last seen time is recorded either way.
        webView?.evaluateJavascript("javascript:getCurrentTime();") {
            playerCurrtTime = KotlinUtlis.stringToInt(it)
            val time = KotlinUtlis.stringToInt(cowatchData.video!!.time!!.toString())
            if (youtubeSeektime != cowatchData.video!!.time.toString() && cowatchYoutubePause.value == null) {
                val seekingTime = CowatchUtil.getAbsoluteValue(time, playerCurrtTime)
                if (seekingTime > 8) {
                    val video = cowatchData.video
                    val seektime = video!!.time.toString().toDoubleOrNull()
                    if (seektime != null) {
                        webView?.loadUrl("javascript:seekTo($seektime);")
                    }
                }
            }
            youtubeSeektime = cowatchData.video!!.time.toString()
        }
    }

    fun handleCowatchPlay(cowatchData: CowatchData) {
        // Play clears the pause event and pause clears the play event, so a non-null
        // cowatchYoutubePause means paused for handleCowatchVideoSeek.
        cowatchYoutubePause.postValue(null)
        webView?.loadUrl("javascript:playVideo();")
    }

    fun handleCowatchPause(cowatchData: CowatchData) {
        cowatchYoutubePlay.postValue(null)
        webView?.loadUrl("javascript:pauseVideo();")
    }

    fun handleCowatchStop() {
        cowatchYoutubePause.postValue(null)
        webView?.loadUrl("javascript:stopVideo();")
        closeCowatchWindow()
    }

    fun closeCowatchWindow() {
        // Stops playback, clears the cache and dismisses the viewer dialog if there is one.
        webView?.loadUrl("javascript:stopVideo();")
        webView?.clearCache(true)
        cowatchVideoViewerFragmentV2?.dismiss()
    }

    fun resizeCowatchWindow(videoId: String?) {
        // Reloads the player only when the viewer's orientation differs from the last one; then
        // videoId and webView must be non-null.
        val tempOrientation = cowatchVideoViewerFragmentV2?.resources?.configuration?.orientation

        if (tempOrientation != null && tempOrientation != lastOrientation) {
            lastOrientation = tempOrientation
            val data = getHTMLData(Uri.encode(videoId!!), 0.dp, 0.dp)
            webView!!.loadDataWithBaseURL(
                "https://www.youtube.com",
                data,
                "text/html", "UTF-8",
                null
            )
        }
    }

    fun handleMeetingBackPressed() {
        // Sends the app to the home screen; the meeting is not left.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        sfuMeetingFragment.startActivity(startMain)
    }

    fun visibilityOfVideoContextMenu(mediaContainer: MediaContainer): Boolean {
        // The menu shows when the tile's participant is active with video on and has a sink, or
        // when the local user is in none of the three passive or promoted states.
        val videoMuted = activeParticipantLiveData.firstOrNull { it.callID == mediaContainer.id }
        return (videoMuted != null && !videoMuted.videoMuted && mediaContainer.proxyVideoSink != null) || (!isPassive() && !isPassiveActive() && !isActivePassive())
    }

    fun revokeContentPermission() {
        // Targets the last known sharer; does nothing when there is none.
        val participantContent = contentShareParticipant
        val callId = participantContent?.callID
        callId?.let { conferenceManager?.revokeContentPermission(it) }
    }
}

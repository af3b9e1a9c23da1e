/*
 * Runs an MCU conference for the app: most calls go straight to ConferanceController, while
 * joining, leaving and teardown are handled here. joinMeeting stores the service and its
 * connection, sets up the controller and opens the socket. leaveMeeting tears down once per
 * controller. onPeerCleaningSuccess then stops the service unless the whole app is leaving, tells
 * the app onExited and unbinds if bound. It then closes the conference scope and, on
 * leaveApplication, stops Koin. Two atomic flags carry the leave-app choice and the bound state
 * between these calls.
 */
package vc.lib.core.mcu

import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.stopKoin
import org.koin.core.scope.Scope
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.core.ConferenceService
import vc.lib.core.breakout.BreakOutJoinResponse
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.interfaces.IConferenceHiddenFunctions
import vc.lib.core.interfaces.IPeerManager
import vc.lib.core.lib.ChatType
import vc.lib.core.lib.ConferanceController
import vc.lib.core.lib.ExitType
import vc.lib.core.lib.ParticipantManager
import vc.lib.core.mcu.signalling.McuSignalling
import vc.lib.core.video.VideoManager
import vc.lib.entity.Chat
import vc.lib.entity.CowatchData
import vc.lib.entity.LayoutType
import vc.lib.entity.Participant
import vc.lib.utils.VCLogger

private const val TAG = "McuSystemManager"

/**
 * Conference facade of MCU mode, the twin of SfuSystemManager: calls go to ConferanceController,
 * and the join and exit sequences run over McuSignalling.
 */
class McuSystemManager : IConferenceFunctions, IConferenceHiddenFunctions, KoinScopeComponent {

    /**
     * Stored by joinMeeting for unbindService in onPeerCleaningSuccess; null until then.
     */
    private var connection: ServiceConnection? = null
    private var service: ConferenceService? = null
    /**
     * Taken once at construction, so this object and the fields below keep the scope they were
     * built with even after it is closed.
     */
    override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    private val cameraManager: VideoManager = scope.get()
    private val peerManager: IPeerManager = scope.get()
    private val conferenceController: ConferanceController = scope.get()
    private val participantManager: ParticipantManager = scope.get()
    /**
     * Set by leaveApplication; in onPeerCleaningSuccess it decides between stopping the service
     * and stopping Koin.
     */
    private val leaveApplication = AtomicBoolean(false)
    /**
     * Set by the caller through serviceBounded(); unbindService runs only while it is true.
     */
    private val serviceBounded = AtomicBoolean(false)

    override fun serviceBounded(bounded: Boolean) = serviceBounded.set(bounded)

    override fun joinMeeting(connection: ServiceConnection, service: ConferenceService) {
        VCLogger.printi(TAG, "creating signalling ...")
        this.connection = connection
        this.service = service
        conferenceController.initConferousController()
        scope.get<McuSignalling>().connect()
    }

    override fun onConfigurationChanged(newConfig: Configuration) = conferenceController.configurationChanged(newConfig)
    override fun onAppPaused() = conferenceController.onAppPaused()
    override fun onAppResumed(lifecycleOwner: LifecycleOwner) = conferenceController.onAppResumed(lifecycleOwner)

    override fun leaveApplication() {
        // Set before leaveMeeting so that the teardown's final step, onPeerCleaningSuccess, sees
        // it.
        leaveApplication.set(true)
        leaveMeeting(ExitType.EXIT)
    }

    override fun onPeerCleaningSuccess() {
        // On a plain leave, the service stops itself and leaves the foreground, which removes its
        // notification.
        if (!leaveApplication.get()) {
            service?.stopSelf()
            @Suppress("DEPRECATION")
            service?.stopForeground(true)
        }
        val conferenceParam: ConferenceParamBox = scope.get()
        conferenceParam.params.conferenceEvents.onExited()
        // Needs the connection from joinMeeting whenever the bound flag is set.
        if (serviceBounded.get()) conferenceParam.params.activity.unbindService(connection!!)
        // onExited and unbinding read ConferenceParamBox from the scope, so the scope is closed
        // only after them, and stopKoin comes last.
        scope.close()
        if (leaveApplication.get()) stopKoin()
    }

    override fun enableAudio(enable: Boolean) = conferenceController.enableAudio(enable)
    override fun enableRemoteAudio(enable: Boolean) = conferenceController.enableRemoteAudio(enable)
    override fun enableVideo(enable: Boolean) = conferenceController.enableVideo(enable, true)
    override fun toggleCamera() = conferenceController.toggleCamera()
    override fun me(): Participant = participantManager.me
    override fun raiseHand(raise: Boolean) = conferenceController.raiseHand(raise)
    override fun recordMeeting(record: Boolean) = conferenceController.recordMeeting(record)
    override fun broadCastMeeting(start: Boolean, url: String, key: String) = conferenceController.broadCastMeeting(start, url, key)
    override fun multiBroadCastMeeting(start: Boolean, rtmpUrl: String, rtmpKey: String, notes: String, callID: String) =
        conferenceController.multiBroadCastMeeting(start, rtmpUrl, rtmpKey, notes, callID)
    override fun startScreenShare(mProjectionData: Intent, mProjectionResultCode: Int) =
        conferenceController.startScreenShare(mProjectionData, mProjectionResultCode)
    override fun stopScreenShare() = conferenceController.stopScreenShare()
    /**
     * The flag picks the media: false mutes everyone's audio, true mutes their video.
     */
    override fun muteAllAudio() = conferenceController.muteAll(false)
    override fun muteAllVideo() = conferenceController.muteAll(true)
    override fun confInfoUpdated() = conferenceController.confInfoUpdated()
    override fun changeLayout(layoutType: LayoutType) = conferenceController.changeLayout(layoutType)
    override fun requestContentPermission(isPermissionNeeded: Boolean) = conferenceController.requestContentPermission(isPermissionNeeded)
    override fun approveContentPermission(callId: String, approved: Boolean) = conferenceController.approveContent(callId, approved)
    override fun lockConference(lock: Boolean) = conferenceController.lockConference(lock)
    /**
     * Start and stop both call handleCowatchShare; only the data passed differs.
     */
    override fun startCowatchShare(data: CowatchData) = conferenceController.handleCowatchShare(data)
    override fun stopCowatchShare(cowatchData: CowatchData) = conferenceController.handleCowatchShare(cowatchData)
    override fun startWebinar() = conferenceController.startWebinar()
    override fun stopWebinar() = conferenceController.stopWebinar()
    override fun sendChat(chatType: ChatType, chat: Chat) = conferenceController.sendChat(chatType, chat)
    override fun sendDataToServer(event: String, data: String?) = conferenceController.sendDataToServer(event, data)
    override fun revokeContentPermission(callId: String) = conferenceController.revokeContentPermission(callId)
    override fun breakoutRoomJoinResponse(response: BreakOutJoinResponse) = conferenceController.breakoutRoomJoinResponse(response)
    override fun breakoutRejoinToParentRoom(meetingToken: String) = conferenceController.breakoutRejoinToParentRoom(meetingToken)

    /** Same order as SFU: screen share, socket, camera, then the peers (which end in onExited). */
    override fun leaveMeeting(exitType: ExitType) {
        // getAndSet lets only the first call through; e.g. leaveApplication during a running
        // leaveMeeting returns here, though its flag is already set.
        if (conferenceController.exiting.getAndSet(true)) return
        conferenceController.stopScreenShare()
        // disconnect only launches the close on the IO scope, so the socket may still be closing
        // while the camera and peers are torn down.
        scope.get<McuSignalling>().disconnect(exitType)
        cameraManager.cleanaupVideoSource()
        peerManager.closePeer()
    }
}

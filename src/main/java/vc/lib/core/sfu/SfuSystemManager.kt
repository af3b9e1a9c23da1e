/*
 * Implements the conference interfaces for the SFU mode, passing most calls straight on to the
 * ConferanceController from the Koin conference scope. joinMeeting keeps the service connection
 * and service, initializes the controller, and connects SfuSignalling. leaveMeeting tears down in
 * a fixed order: screen share, signalling, video source, then peers. onPeerCleaningSuccess
 * finishes the exit: it stops the foreground service unless the whole application is leaving,
 * reports the exit, unbinds when bound, closes the scope and, on a full exit, stops Koin. The
 * atomic flags leaveApplication and serviceBounded carry state between these calls.
 */
package vc.lib.core.sfu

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
import vc.lib.core.sfu.core.SfuMediaTrackManager
import vc.lib.core.sfu.signalling.SfuSignalling
import vc.lib.core.video.VideoManager
import vc.lib.entity.Chat
import vc.lib.entity.CowatchData
import vc.lib.entity.LayoutType
import vc.lib.entity.Participant
import vc.lib.utils.VCLogger

class SfuSystemManager : IConferenceFunctions, IConferenceHiddenFunctions, KoinScopeComponent {

    private var connection: ServiceConnection? = null
    private var service: ConferenceService? = null
    /**
     * Resolved once when the instance is built, so the dependency fields below are fetched then,
     * and this instance keeps this scope object even after onPeerCleaningSuccess closes it.
     */
    override val scope: Scope =
        getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    private val cameraManager: VideoManager? = scope.get()
    private val peerManager: IPeerManager? = scope.get()
    private val conferenceController: ConferanceController = scope.get()
    private val mediaTrackManager: SfuMediaTrackManager = scope.get()
    private val participantManager: ParticipantManager = scope.get()
    /**
     * Set only by leaveApplication and never reset here. In onPeerCleaningSuccess it decides
     * whether the service is stopped and whether Koin is stopped.
     */
    private var leaveApplication = AtomicBoolean(false)
    /**
     * Set from outside through serviceBounded(); onPeerCleaningSuccess unbinds the service only
     * when this is true.
     */
    private var serviceBounded = AtomicBoolean(false)

    override fun serviceBounded(bounded: Boolean) {
        serviceBounded.set(bounded)
    }

    /**
     * Keeps the connection for the teardown, where onPeerCleaningSuccess unbinds it with
     * connection!!, so that unbind needs joinMeeting to have run first. The controller is
     * initialized before signalling connects.
     */
    override fun joinMeeting(
        connection: ServiceConnection,
        service: ConferenceService
    ) {
        VCLogger.printi(TAG, "creating signalling ...")
        this.connection = connection
        this.service = service
        conferenceController.initConferousController()
        val sfuSignalling = scope.get<SfuSignalling>()
        sfuSignalling.connect()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        conferenceController.configurationChanged(newConfig)
    }

    override fun onAppPaused() {
        conferenceController.onAppPaused()
    }

    override fun onAppResumed(lifecycleOwner: LifecycleOwner) {
        conferenceController.onAppResumed(lifecycleOwner)
    }


    /**
     * The flag is set before leaveMeeting starts, so any later onPeerCleaningSuccess sees a full
     * application exit.
     */
    override fun leaveApplication() {
        VCLogger.printe(TAG, "leaveApplication .. ")
        leaveApplication.set(true)
        leaveMeeting(ExitType.EXIT)
    }

    override fun onPeerCleaningSuccess() {
        VCLogger.printi(TAG, "onPeerCleaningSuccess .. ")
        // When only the meeting is left, the service is stopped and taken out of the foreground;
        // on a full application exit this step is skipped.
        if (!leaveApplication.get()) {
            service?.stopSelf()
            VCLogger.printi(TAG, "stopSelf called .. ")
            @Suppress("DEPRECATION")
            service?.stopForeground(true)
        }
        val conferenceParam: ConferenceParamBox = scope.get()
        // The exit event fires in both cases, before any unbinding.
        conferenceParam.params.conferenceEvents.onExited()
        VCLogger.printi(TAG, "stopForeground called .. ")
        if (serviceBounded.get()) {
            VCLogger.printi(TAG, "serviceBounded . unbinding service ... ")
            conferenceParam.params.activity.unbindService(connection!!)
        } else {
            VCLogger.printe(
                TAG,
                "serviceNOTBounded . service not registered properly,if there any issues with meeting contact admin."
            )
        }
        // Closing the conference scope drops its instances, so a later getOrCreateScope call
        // builds a fresh scope.
        scope.close()
        if (leaveApplication.get()) {
            VCLogger.printi(TAG, "Stoping koin ")
            // Koin is shut down only on a full application exit, after the scope is closed.
            stopKoin()
        }

    }


    override fun enableAudio(enable: Boolean) {
        conferenceController.enableAudio(enable)
    }

    override fun enableRemoteAudio(enable: Boolean) {
        conferenceController.enableRemoteAudio(enable)
    }


    override fun enableVideo(enable: Boolean) {
        VCLogger.print(TAG, "enableVideo(enable: Boolean)")
        conferenceController.enableVideo(enable, true)
    }

    override fun toggleCamera() {
        conferenceController.toggleCamera()
    }

    override fun me(): Participant {
        return participantManager.me
    }

    override fun raiseHand(raise: Boolean) {
        conferenceController.raiseHand(raise)
    }


    override fun recordMeeting(record: Boolean) {
        conferenceController.recordMeeting(record)
    }

    override fun broadCastMeeting(start: Boolean, rtmpUrl: String, rtmpKey: String) {
        conferenceController.broadCastMeeting(start, rtmpUrl, rtmpKey)
    }

    override fun multiBroadCastMeeting(
        start: Boolean,
        rtmpUrl: String,
        rtmpKey: String,
        notes: String,
        callID: String
    ) {
        conferenceController.multiBroadCastMeeting(start, rtmpUrl, rtmpKey, notes, callID)
    }

    override fun startScreenShare(mProjectionData: Intent, mProjectionResultCode: Int) {
        conferenceController.startScreenShare(mProjectionData, mProjectionResultCode)
    }

    override fun stopScreenShare() {
        conferenceController.stopScreenShare()
    }

    /**
     * The Boolean picks the media: false mutes everyone's audio and true, in muteAllVideo, mutes
     * video.
     */
    override fun muteAllAudio() {
        conferenceController.muteAll(false)
    }

    override fun muteAllVideo() {
        conferenceController.muteAll(true)
    }

    override fun confInfoUpdated() {
        conferenceController.confInfoUpdated()
    }

    override fun changeLayout(layoutType: LayoutType) {
        conferenceController.changeLayout(layoutType)
    }

    override fun requestContentPermission(isPermissionNeeded: Boolean) {
        conferenceController.requestContentPermission(isPermissionNeeded)
    }

    override fun approveContentPermission(callId: String, approved: Boolean) {
        conferenceController.approveContent(callId, approved)
    }

    override fun lockConference(lock: Boolean) {
        conferenceController.lockConference(lock)
    }

    /**
     * Start and stop both route to handleCowatchShare, so which action happens depends on the
     * CowatchData passed in.
     */
    override fun startCowatchShare(data: CowatchData) {
        conferenceController.handleCowatchShare(data)
    }

    override fun stopCowatchShare(cowatchData: CowatchData) {
        conferenceController.handleCowatchShare(cowatchData)
    }

    override fun startWebinar() {
        conferenceController.startWebinar()
    }

    override fun stopWebinar() {
        conferenceController.stopWebinar()
    }

    override fun sendChat(chatType: ChatType, chat: Chat) {
        conferenceController.sendChat(chatType, chat)
    }

    override fun sendDataToServer(event: String, data: String?) {
        conferenceController.sendDataToServer(event, data)
    }

    /**
     * The first call sets the controller's exiting flag and runs the teardown; any later call only
     * logs and returns, because the flag is not reset here.
     */
    override fun leaveMeeting(exitType: ExitType) {
        if (conferenceController.exiting.get()) {
            VCLogger.printe(TAG, "Exiting is in progress...")
            return
        }
        conferenceController.exiting.set(true)
        // Screen share is stopped before the signalling disconnects. The exit type is then passed
        // to disconnect, and the video source and peer connections are released last.
        conferenceController.stopScreenShare()
        VCLogger.printi(TAG, "Exiting ... disconnecting socket ... $this")
        val sfuSignalling = scope.get<SfuSignalling>()
        sfuSignalling.disconnect(exitType)
        VCLogger.printi(TAG, "stoping audio manager ... ")
        VCLogger.printi(TAG, "Stoping preview ... $cameraManager")
        cameraManager?.cleanaupVideoSource()
        VCLogger.printi(TAG, "Closing peer connections ...")
        // Both the camera manager and the peer manager may be null, in which case their cleanup is
        // skipped.
        peerManager?.closePeer()
        VCLogger.printi(TAG, "exit completed ...")
    }

    override fun revokeContentPermission(callId: String) {
        conferenceController.revokeContentPermission(callId)
    }

    override fun breakoutRoomJoinResponse(response: BreakOutJoinResponse) {
        conferenceController.breakoutRoomJoinResponse(response)
    }

    override fun breakoutRejoinToParentRoom(meetingToken: String) {
        conferenceController.breakoutRejoinToParentRoom(meetingToken)
    }


}

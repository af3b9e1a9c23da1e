/*
 * Turns user actions in a conference into either local media changes or server events. Media
 * changes go through the peer manager, video manager and track managers, and the local
 * participant's muted flags are updated to match. Server events are built here, often serialised
 * to JSON with the shared Gson instance, and handed to the package's top-level suspend send
 * functions through send. Three atomic flags hold the controller's state, and
 * initConferousController resets two of them before a conference runs.
 */
package vc.lib.core.lib

import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.builders.ConfernceParam
import vc.lib.core.breakout.BreakOutJoinResponse
import vc.lib.core.breakout.BreakoutImplementations
import vc.lib.core.interfaces.IPeerManager
import vc.lib.core.mcu.MCUMediaTrackManager
import vc.lib.core.sfu.core.SfuMediaTrackManager
import vc.lib.core.video.VideoManager
import vc.lib.entity.Chat
import vc.lib.entity.ContentPermissionData
import vc.lib.entity.ContentPermissionResponseData
import vc.lib.entity.ContentStart
import vc.lib.entity.CowatchData
import vc.lib.entity.HandRaise
import vc.lib.entity.Layout
import vc.lib.entity.LayoutChange
import vc.lib.entity.LayoutType
import vc.lib.entity.LockedData
import vc.lib.entity.MuteData
import vc.lib.entity.RecordData
import vc.lib.entity.RevokeContentPermission
import vc.lib.entity.RtmpDataToServer
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "ConferanceController"

/**
 * Carries out the user's actions in a conference: local media, and the events sent to the server
 * through the socket functions of this package. Sends run one at a time on the thread box's executor, in call order.
 */
class ConferanceController : KoinScopeComponent {
    /**
     * Each access calls getOrCreateScope with the same scope id, so every get() below resolves
     * from one named scope, which is created on first use.
     */
    override val scope: Scope
        get() = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    /** Set when leaving starts; a second leave is then ignored. */
    val exiting = AtomicBoolean(false)

    /** While set, a new camera track does not start capturing. */
    val applicationPaused = AtomicBoolean(false)
    /**
     * Set by startScreenShare and cleared by stopScreenShare or initConferousController, so a stop
     * without a running share does nothing.
     */
    private val screenSharing = AtomicBoolean(false)

    // Resolved on use: the signalling and media classes themselves resolve this controller.
    private val params get() = scope.get<ConferenceParamBox>().params
    private val threadBox get() = scope.get<VConsolThreadBox>()
    private val signalling get() = scope.get<Signalling>()
    private val videoManager get() = scope.get<VideoManager>()
    private val participantManager get() = scope.get<ParticipantManager>()

    /**
     * Signalling is resolved on the calling thread, not inside the queued task. runBlocking holds
     * the executor thread until the suspending send returns. Values that blocks read through
     * params are looked up when the task runs, not when it is queued.
     */
    private fun send(block: suspend (Signalling) -> Unit) {
        val signalling = signalling
        threadBox.executor.execute { runBlocking { block(signalling) } }
    }

    /**
     * applicationPaused is left as it is, so a paused state carries into the next conference.
     */
    fun initConferousController() {
        VCLogger.printi(TAG, "initConferousController")
        exiting.set(false)
        screenSharing.set(false)
    }

    fun configurationChanged(newConfig: Configuration) = videoManager.onConfigurationChanged(newConfig)

    /**
     * The flag is raised before the video manager pauses.
     */
    fun onAppPaused() {
        applicationPaused.set(true)
        videoManager.pause()
    }

    /**
     * The flag is cleared before resume, so a camera track started from within resume is not held
     * back by it.
     */
    fun onAppResumed(lifecycleOwner: LifecycleOwner) {
        applicationPaused.set(false)
        videoManager.resume(lifecycleOwner)
    }

    /**
     * The muted flag is the inverse of enable: enable=false stores audioMuted=true. The updated
     * participant is then pushed to the participant manager.
     */
    fun enableAudio(enable: Boolean) {
        scope.get<IPeerManager>().enableMedia(VCMedia.AUDIO, enable)
        val me = participantManager.me
        me.audioMuted = !enable
        participantManager.updateParticipantStatus(me)
    }

    /** The track manager of the mode in use holds the remote audio tracks. */
    fun enableRemoteAudio(enable: Boolean) =
        if (params.serviceType == ConfernceParam.Companion.ServiceType.SFU)
            scope.get<SfuMediaTrackManager>().enableRemoteAudio(enable)
        else scope.get<MCUMediaTrackManager>().enableRemoteAudio(enable)

    /** notify false only switches the track, without telling the others. */
    fun enableVideo(enable: Boolean, notify: Boolean) {
        scope.get<IPeerManager>().enableMedia(VCMedia.VIDEO, enable, notify)
        val me = participantManager.me
        me.videoMuted = !enable
        participantManager.updateParticipantStatus(me)
    }

    fun toggleCamera() = videoManager.toggleCamera()

    fun raiseHand(raise: Boolean) =
        send { sendHandRaise(it, CommonUtils.GSON.toJson(HandRaise(raise, params.myId))) }

    fun recordMeeting(record: Boolean) =
        send { sendRecordEvent(it, if (record) "record-start" else "record-close", RecordData(record)) }

    /**
     * Starting joins the address as "url/key", so url "u" and key "k" send "u/k". Closing sends a
     * RtmpDataToServer built with no arguments.
     */
    fun broadCastMeeting(start: Boolean, url: String, key: String) = send {
        if (start) sendBroadcastStart(it, "rtmp-start", RtmpDataToServer("$url/$key"))
        else sendBroadcastClose(it, "rtmp-close", RtmpDataToServer())
    }

    fun multiBroadCastMeeting(start: Boolean, rtmpUrl: String, rtmpKey: String, notes: String, callID: String) = send {
        // Closing sends a null address but keeps notes and callID, so the server can tell which
        // broadcast ends.
        if (start) sendMultiBroadcastStart(it, "multi-broadcast-start", RtmpDataToServer("$rtmpUrl/$rtmpKey", notes, callID))
        else sendMultiBroadcastClose(it, "multi-broadcast-close", RtmpDataToServer(null, notes, callID))
    }

    /** The server hears content-start before the content peer's offer. */
    fun startScreenShare(mProjectionData: Intent, mProjectionResultCode: Int) {
        // The flag is set before the task is queued, so a stopScreenShare call made before the
        // queued start runs still closes the share.
        screenSharing.set(true)
        val signalHelper = scope.get<SignalHelper>()
        send {
            sendContentStart(it, CommonUtils.GSON.toJson(ContentStart(false)))
            signalHelper.initlizeScreenShare(mProjectionData, mProjectionResultCode)
        }
    }

    fun stopScreenShare() {
        // getAndSet lets only the first of repeated stop calls go on. The local content peer and
        // capture are torn down first, and content-close is queued after them.
        if (!screenSharing.getAndSet(false)) return
        scope.get<IPeerManager>().closePeer("-content")
        videoManager.stopScreenCapture()
        send { sendContentClose(it) }
    }

    fun muteAll(video: Boolean) = send {
        // mute is always true here; video chooses the type "video", otherwise "audio".
        sendMuteAll(it, CommonUtils.GSON.toJson(MuteData(mute = true, from = params.myId, type = if (video) "video" else "audio")))
    }

    fun confInfoUpdated() = send { confInfoUpdated(it) }

    fun changeLayout(layoutType: LayoutType) {
        // The when is used as an expression, so a new LayoutType fails to compile until it gets a
        // branch here.
        val layout = when (layoutType) {
            LayoutType.DEFAULT -> Layout.layout_default
            LayoutType.GRID -> Layout.layout_grid
            LayoutType.SOLO -> Layout.layout_solo
            LayoutType.PENTA -> Layout.layout_penta
            LayoutType.HEPTA -> Layout.layout_hepta
        }
        send { changeLayout(it, CommonUtils.GSON.toJson(LayoutChange(layout, params.myId))) }
    }

    fun requestContentPermission(isPermissionNeeded: Boolean) {
        // The request object is built on the calling thread, before the task is queued.
        val request = ContentPermissionData().apply { permission = isPermissionNeeded }
        send { sendContentPermissionRequest(it, CommonUtils.GSON.toJson(request)) }
    }

    /** The request is answered here too, so it leaves this moderator's list at once. */
    fun approveContent(callId: String, approved: Boolean) {
        // The local list is updated at once, before the answer is queued.
        participantManager.contentPermissionRequest(callId, approved, true)
        send { approveContent(it, CommonUtils.GSON.toJson(ContentPermissionResponseData(approved, callId))) }
    }

    fun revokeContentPermission(callId: String) =
        send { sendContentPermissionRevoke(it, CommonUtils.GSON.toJson(RevokeContentPermission(callId))) }

    fun lockConference(lock: Boolean) = send { lockConference(it, CommonUtils.GSON.toJson(LockedData(lock))) }

    fun handleCowatchShare(cowatchData: CowatchData) =
        send { handleCowatchShare(it, CommonUtils.GSON.toJson(cowatchData)) }

    fun startWebinar() = send { sendStreamingStart(it) }

    fun stopWebinar() = send { sendStreamingClose(it) }

    fun sendChat(chatType: ChatType, chat: Chat) {
        // The when is exhaustive: each ChatType maps to one event name.
        val event = when (chatType) {
            ChatType.ACTIVE -> "active-chat"
            ChatType.PASSIVE -> "passive-chat"
            ChatType.WAITING -> "waiting-room-chat"
        }
        send { sendChatEvent(it, event, chat) }
    }

    /**
     * The event name and data are passed on unchanged, and data may be null.
     */
    fun sendDataToServer(event: String, data: String?) = send { sendRawEvent(it, event, data) }

    /** Accepting joins the room of the last breakout invitation, over the REST API. */
    fun breakoutRoomJoinResponse(response: BreakOutJoinResponse) {
        // The invitation is read at call time. When it is null, or the response is anything but
        // ACCEPT, the call only logs. Accepting requires signallingParams and its token to be
        // non-null, or the !! calls throw.
        val invitation = scope.get<SignalHelper>().breakoutRoomData
        if (response == BreakOutJoinResponse.ACCEPT && invitation != null) {
            BreakoutImplementations(params.conferenceEvents, params.baseUrl)
                .joinToBreakoutRoom(params.signallingParams!!.token!!, invitation.token, params.meetingID)
        } else {
            VCLogger.printi(TAG, "breakout invitation $response")
        }
    }

    /**
     * Runs on the calling thread rather than through send, with a new BreakoutImplementations for
     * each call.
     */
    fun breakoutRejoinToParentRoom(meetingToken: String) =
        BreakoutImplementations(params.conferenceEvents, params.baseUrl)
            .rejoinToParentRoom(params.parentMeetingId, meetingToken)
}

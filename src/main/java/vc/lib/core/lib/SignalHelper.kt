/*
 * Turns server signalling events into participant state, peer connections and UI callbacks for one
 * conference. onSignal matches each event name to a handler. Most handlers parse the JSON payload
 * with Gson on the calling thread, update ParticipantManager or a peer manager, and post the
 * listener call to the activity's UI thread. The "success" event builds the PeerConnectionFactory
 * and local tracks on the executor and passes them to IPeerManager. The content handlers create or
 * close peers whose ids end in "-content". contentStatusData holds the current remote presenter
 * between content-start and content-close, and previousMode stops mode changes from rebuilding
 * tracks twice.
 */
package vc.lib.core.lib

import android.content.Intent
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.get
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.AudioTrack
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.builders.ConfernceParam
import vc.lib.core.audio.AudioManager
import vc.lib.core.breakout.data.BreakoutRoomEnd
import vc.lib.core.interfaces.IPeerManager
import vc.lib.core.interfaces.ISignal
import vc.lib.core.interfaces.ISignalHandler
import vc.lib.core.lib.data.Sdp
import vc.lib.core.peer.PeerSupporter
import vc.lib.core.video.VideoManager
import vc.lib.entity.AlreadyStartedContent
import vc.lib.entity.BreakoutRoomData
import vc.lib.entity.Candidates
import vc.lib.entity.Chat
import vc.lib.entity.CoHostTokenData
import vc.lib.entity.ConnectionData
import vc.lib.entity.ContentPermissionData
import vc.lib.entity.ContentPermissionModeratorData
import vc.lib.entity.ContentPermissionResponseData
import vc.lib.entity.ContentStatusData
import vc.lib.entity.CowatchData
import vc.lib.entity.Device
import vc.lib.entity.HandRaise
import vc.lib.entity.LayoutChange
import vc.lib.entity.LockedData
import vc.lib.entity.Mode
import vc.lib.entity.MultiBroadcastListItem
import vc.lib.entity.MultiBroadcastStatus
import vc.lib.entity.MuteData
import vc.lib.entity.MuteMeData
import vc.lib.entity.MutedStatusData
import vc.lib.entity.Participant
import vc.lib.entity.PendingData
import vc.lib.entity.RecordData
import vc.lib.entity.RevokeContentPermission
import vc.lib.entity.RtmpDataFromServer
import vc.lib.entity.SpeakingData
import vc.lib.entity.User
import vc.lib.entity.UserPinningData
import vc.lib.entity.WaitingRoom
import vc.lib.entity.Webinar
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "SignalHelper"

open class SignalHelper : KoinScopeComponent, ISignalHandler {

    private val participantManager: ParticipantManager = get()
    private val cameraManager: VideoManager = get()
    val paramBox: ConferenceParamBox = get()
    val threadBox: VConsolThreadBox = get()
    /**
     * Payload of the latest content-start, or the content already running at join. Its from field
     * builds "<from>-content" peer ids in the content ICE, offer and close handlers.
     * handleContentStop sets it back to null.
     */
    private var contentStatusData: ContentStatusData? = null
    /**
     * Content that was already running when this client joined, taken from ConnectionData.
     * handleContentStart falls back to it when it is called without a payload.
     */
    private var alreadyStartedContent: AlreadyStartedContent? = null
    private var audioTrack: AudioTrack? = null
    private val peerSupporter: PeerSupporter = get()

    private val params: ConfernceParam = paramBox.params
    /**
     * Last mode type applied by initlizeSelfMediaStream. A call with the same value returns early.
     * handleOnWaitingRoom resets it to "" so that a later "active" builds the tracks again.
     */
    private var previousMode = ""

    /**
     * Set on breakout-room-move and kept here for reading after the invitation callback has fired.
     */
    var breakoutRoomData: BreakoutRoomData? = null
    /**
     * This class only ever sets it to true, in initConnectionData, when the connection data
     * reports running content.
     */
    var contentAlreadyStarted: AtomicBoolean = AtomicBoolean(false)
    /**
     * Created once on the executor when the first "success" arrives, then reused.
     * initlizeScreenShare and initlizeSelfMediaStream use factory!!, so they throw if they run
     * before that.
     */
    private var factory: PeerConnectionFactory? = null
    /**
     * Created on the UI thread when "success" arrives, and stopped and cleared when the client is
     * sent to the waiting room. While it is null, no audio track is created.
     */
    private var audioManager: AudioManager? = null
    private var videoTrack: VideoTrack? = null

    /**
     * The when has no else branch, so an event name not listed below is ignored without any log
     * beyond the line that follows. The handlers run on the caller's thread; only the listener
     * calls are moved to the UI thread.
     */
    override fun onSignal(event: String, data: String) {
        VCLogger.printi("SignalHelper", "onSignal Event received : $event data : $data")
        when (event) {
            "speaking" -> handleSpeaking(data)
            "multi-broadcast-list" -> handleMultiBroadcastList(data)
            "custom-event-all", "custom-event-active", "custom-event-moderator" -> handleCustomEvents(
                event,
                data
            )
            "needs-content-permission" -> handleNeedContentPermission(data)
            "participants" -> handleParticipant(data)
            "success" -> initConnectionData(data)
            "rtmp-close" -> handleRtmp(false, data)
            "content-answer" -> handleContentAnswer(data)
            "rtmp-start" -> handleRtmp(true, data)
            "content-close" -> handleContentStop(data)
            "content-start" -> handleContentStart(data)
            "meeting-pending-start" -> handleMeetingPendingStart(data)
            "breakout-room-leave" -> handleBreakoutRoomLeave(data)
            "breakout-room-move" -> handleBreakoutRoomMove(data)
            "request-content-permission" -> handleContentPermissionRequest(data)
            "layout" -> handleLayoutChange(data)
            "active-chat" -> handleChat(ChatType.ACTIVE, data)
            "locked" -> handleMeetingLocked(data)
            "passive-chat" -> handleChat(ChatType.PASSIVE, data)
            "audio-muted" -> handleMuteStatus(true, data)
            "waiting-room-chat" -> handleChat(ChatType.WAITING, data)
            "conference-info-updated" -> handleConfInfoUpdated(data)
            "content-ice" -> handleContentIce(data)
            "user-pinning" -> {
                VCLogger.print("SignalHelper", "PIN_USERS")
                handlePinFromServer(data)
            }
            "video-muted" -> handleMuteStatus(false, data)
            "mode" -> handleModeChange(data)
            "mute" -> handleMute(data)
            "close" -> handleKickedOut(data)
            "participant-left" -> handleParticipantLeft(data)
            "content-permission-response" -> handleContentPermissionResponse(
                data
            )
            "disconnect" -> handleDisconnectEvent(data)
            "breakout-room-end" -> handleBreakoutRoomEnd(data)
            "record-close" -> handleRecord(false, data)
            "record-start" -> handleRecord(true, data)
            "content-view-offer" -> handleContentOffer(data)
            "content-permission-response-moderator" -> handleContentModeratorResponse(
                data
            )
            "co-host-token" -> handleCoHostToken(data)
            // Picture updates of the content are ignored
            "content-picture-update" -> Unit
            "participant-joined" -> handleParticipantJoin(data)
            "muteall" -> handleMuteAll(data)
            "multi-broadcast-status" -> handleMutiBroadcastStatus(data)
            "revoke-content-permission" -> handleRevokeContentPermission(data)
            "waiting-room" -> handleOnWaitingRoom(data)
            "hand-raised" -> handleHandRaised(data)
            "co-watch" -> handleCowatch(data)
            "streaming-close" -> handleWebinarStop(data)
            "streaming-start" -> handleWebinarStart(data)
        }
    }

    /**
     * Like most handlers here, this parses on the calling thread and only moves the listener call
     * onto the UI thread.
     */
    private fun handleRevokeContentPermission(data: String) {
        val res = CommonUtils.GSON.fromJson(data, RevokeContentPermission::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onRevokeContentPermission(res) }
    }

    private fun handleWebinarStop(data: String) {
        val res = CommonUtils.GSON.fromJson(data, Webinar::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onWebinarStoped(res) }
    }

    private fun handleWebinarStart(data: String) {
        val res = CommonUtils.GSON.fromJson(data, Webinar::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onWebinarStarted(res) }
    }

    private fun handleMultiBroadcastList(data: String) {
        // Gson builds a typed array, which is copied into a mutable list for the listener.
        val res = CommonUtils.GSON.fromJson(data, Array<MultiBroadcastListItem>::class.java)
        val list = res.toMutableList()
        params.activity.runOnUiThread { params.conferenceEvents.onMultiBroadcastList(list) }
    }

    private fun handleMutiBroadcastStatus(data: String) {
        val res = CommonUtils.GSON.fromJson(data, MultiBroadcastStatus::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onMultiBroadcastStatus(res) }
    }

    private fun handleMeetingPendingStart(data: String) {
        val res = CommonUtils.GSON.fromJson(data, PendingData::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onPendingAccept(res) }
    }

    private fun handleNeedContentPermission(data: String) {
        val contentPermission = CommonUtils.GSON.fromJson(
            data, ContentPermissionData::class.java
        )
        params.activity.runOnUiThread {
            params.conferenceEvents.onContentSettingsChanged(contentPermission)
        }
    }

    /**
     * Names who muted everyone. If from is set and matches a known participant, that participant's
     * name is used. If from is absent, the admin string resource is used. If from is set but
     * unknown, the parsed name is kept. Afterwards it updates this client's own flags: type
     * "video" sets videoMuted, and any other type sets audioMuted. For example,
     * {"type":"video","mute":true} makes me.videoMuted true.
     */
    private fun handleOnMuteAll(data: String) {
        VCLogger.print("SignalHelper", "handleOnMuteAll")
        val muteData = CommonUtils.GSON.fromJson(data, MuteData::class.java)
        if (muteData.from != null) {
            val participantWhoMutedAll =
                participantManager.getParticipant(muteData.from!!)
            // it.name!! requires the known participant to have a name.
            participantWhoMutedAll?.let { muteData.name = it.name!! }
        } else {
            muteData.name = params.activity.getString(vc.lib.R.string.admin_string)
        }
        VCLogger.print("SignalHelper", "Mute all by " + muteData.name)
        params.activity.runOnUiThread { params.conferenceEvents.onMuteAll(muteData) }
        participantManager.me?.let { me ->
            if (muteData.type == "video") me.videoMuted = muteData.mute else me.audioMuted = muteData.mute
            participantManager.updateParticipantStatus(me)
        }
    }

    /**
     * The payload is passed to the listener unparsed, together with the event name it arrived
     * under.
     */
    private fun handleCustomEvents(event: String, data: String) {
        params.activity.runOnUiThread { params.conferenceEvents.onCustomConferenceEvents(event, data) }
    }

    private fun handleLayoutChange(data: String) {
        // A payload that Gson parses to null ends the handler at this point.
        val layoutData =
            CommonUtils.GSON.fromJson(data, LayoutChange::class.java) ?: return
        val from = participantManager.getParticipant(layoutData.from)
        params.activity.runOnUiThread {
            // from!! runs inside the UI-thread block, so the sender must be a known participant.
            params.conferenceEvents.onLayoutChanged(layoutData.layout, from!!)
        }
        VCLogger.printi(
            "SignalHelper",
            "Layout " + layoutData.layout + " was changed by " + from
        )
    }

    /**
     * The SDP is wrapped as an ANSWER and applied to the "-content" peer, which is the local
     * screen-share peer created by initlizeScreenShare.
     */
    private fun handleContentAnswer(data: String) {
        val contentAnswer = CommonUtils.GSON.fromJson(data, Sdp::class.java)
        val desc = SessionDescription(
            SessionDescription.Type.ANSWER, contentAnswer.sdp
        )
        val iPeerManager: IPeerManager? = scope.get(IPeerManager::class)
        iPeerManager?.setRemoteDescription("-content", desc)
    }

    /**
     * Needs the factory from "success" and the media projection result. It builds a content user
     * with id "-content" carrying the screen track and asks the peer manager to create a peer for
     * it with no remote SDP. Because that id is new, PeerManager creates a fresh peer. The remote
     * answer then arrives later through content-answer.
     */
    fun initlizeScreenShare(mProjectionData: Intent, mProjectionResultCode: Int) {
        val screenTrack =
            cameraManager.createScreenTrack(factory!!, mProjectionData, mProjectionResultCode)

        val newUser = User(
            peerType = PeerType.MCU,
            name = "-content",
            id = "-content",
            myRoom = true,
            content = true,
            screenHost = true,
            screenVideoTrack = screenTrack
        )
        scope.get<IPeerManager>(IPeerManager::class).createPeer(user = newUser, sdp = null)
    }

    private fun handleContentPermissionResponse(data: String) {
        VCLogger.print("SignalHelper", "CONTENT_RESPONSE_PERMISSION $data")
        val response = CommonUtils.GSON.fromJson(data, ContentPermissionResponseData::class.java)
        params.activity.runOnUiThread {
            params.conferenceEvents.onContentPermissionResult(response)
        }
    }

    private fun handleHandRaised(data: String) {
        VCLogger.print("SignalHelper", "handleHandRaised(data: String)")
        val res = CommonUtils.GSON.fromJson(data, HandRaise::class.java)
        // res.from!! requires a sender id; an unknown id changes nothing.
        val participant = participantManager.getParticipant(res.from!!)
        if (participant != null) {
            participant.raised = res.raised
            if (res.raised) {
                // Raising the hand takes its time from Participant.createHandRaisedTime, while
                // lowering it stores the current wall-clock millis.
                participant.handRaisedTime = Participant.createHandRaisedTime()
            } else {
                participant.handRaisedTime = System.currentTimeMillis()
            }
            participantManager.updateParticipantStatus(participant)
        }
    }

    private fun handleCowatch(data: String) {
        scope.get<ParticipantManager>(ParticipantManager::class)
            .updateCowatch(CommonUtils.GSON.fromJson(data, CowatchData::class.java))
    }

    private fun handleBreakoutRoomLeave(data: String) {
        VCLogger.print("SignalHelper", "SOCK_EVENT_BREAKOUT_ROOM_LEAVE $data")
        val breakoutRoomEnd = CommonUtils.GSON.fromJson(data, BreakoutRoomEnd::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onBreakoutRecall(breakoutRoomEnd) }
    }

    private fun handleBreakoutRoomEnd(data: String) {
        val breakoutRoomEnd = CommonUtils.GSON.fromJson(data, BreakoutRoomEnd::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onBreakoutRoomEnd(breakoutRoomEnd) }
    }

    private fun handleBreakoutRoomMove(data: String) {
        // Stored in the public field before the lookup, so it stays available even if the lookup
        // below fails.
        breakoutRoomData = CommonUtils.GSON.fromJson(data, BreakoutRoomData::class.java)
        val participant = participantManager.getParticipant(breakoutRoomData?.from!!)
        params.activity.runOnUiThread {
            // participant!! requires the inviting user to be a known participant.
            params.conferenceEvents.onBreakoutJoinInvitationBy(
                participant!!
            )
        }
    }

    /**
     * The same payload type serves both mute events; the audio flag picks which field changes.
     * "audio-muted" passes true and "video-muted" passes false.
     */
    private fun handleMuteStatus(audio: Boolean, data: String) {
        val mutedStatusData = CommonUtils.GSON.fromJson(data, MutedStatusData::class.java)
        val from: Participant? =
            participantManager.getParticipant(mutedStatusData.from!!)
        if (from != null) {
            if (audio) {
                from.audioMuted = mutedStatusData.muted
            } else {
                from.videoMuted = mutedStatusData.muted
            }
            participantManager.updateParticipantStatus(from)
        }
    }

    /**
     * If response is null, it is only logged. Otherwise it is forwarded as (to, permitted, true);
     * handleContentPermissionRequest uses the same call with false.
     */
    private fun handleContentModeratorResponse(data: String) {
        val contentModeratorResponseData =
            CommonUtils.GSON.fromJson(data, ContentPermissionModeratorData::class.java)
        val response = contentModeratorResponseData.response
        if (response != null) {
            participantManager.contentPermissionRequest(
                response.to,
                response.permitted,
                true
            )
        } else {
            VCLogger.print(
                "SignalHelper",
                "handleContentModeratorResponse  content response : $contentModeratorResponseData.response "
            )
        }
    }

    private fun handleContentPermissionRequest(data: String) {
        val contentPermissionData =
            CommonUtils.GSON.fromJson(data, ContentPermissionData::class.java)
        participantManager.contentPermissionRequest(
            contentPermissionData.from,
            contentPermissionData.permission,
            false
        )
    }

    /**
     * Start and close share one payload type; isStarted tells them apart for the listener.
     */
    private fun handleRtmp(isStarted: Boolean, data: String) {
        val rtmpDataFromServer = CommonUtils.GSON.fromJson(
            data, RtmpDataFromServer::class.java
        )
        params.activity.runOnUiThread {
            params.conferenceEvents.onRtmp(
                isStarted,
                rtmpDataFromServer
            )
        }
    }

    private fun handlePinFromServer(data: String) {
        VCLogger.print("SignalHelper", "handlePinFromServer")
        val userPinningData = CommonUtils.GSON.fromJson(data, UserPinningData::class.java)
        // The participant manager is updated before the UI is told, and the UI callback gets the
        // same pinning value.
        participantManager.onUserPinned(userPinningData.pinning)
        params.activity.runOnUiThread {
            params.conferenceEvents.onUserPinned(userPinningData.pinning)
        }
    }

    private fun handleCoHostToken(data: String) {
        val coHostTokenData = CommonUtils.GSON.fromJson(data, CoHostTokenData::class.java)
        params.activity.runOnUiThread {
            // token!! requires the payload to contain a token.
            params.conferenceEvents.onCoHostToken(
                coHostTokenData.token!!
            )
        }
    }

    private fun handleRecord(recording: Boolean, data: String) {
        val recordData = CommonUtils.GSON.fromJson(data, RecordData::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onRecord(recording, recordData) }
    }

    /**
     * The raw payload is forwarded without parsing.
     */
    private fun handleConfInfoUpdated(data: String) {
        params.activity.runOnUiThread {
            params.conferenceEvents.onConferenceInfoUpdate(
                data
            )
        }
    }

    /**
     * Only the two reasons listed trigger a reconnect. Any other disconnect reason is ignored
     * here. Signalling turns off the socket's own reconnection, so this callback is the only
     * reconnect path.
     */
    private fun handleDisconnectEvent(data: String) {
        if (data == "transport error" || data == "ping timeout") {
            params.activity.runOnUiThread { params.conferenceEvents.reconnectMeeting() }
        }
    }

    private fun handleChat(type: ChatType, data: String) {
        val chat = CommonUtils.GSON.fromJson(data, Chat::class.java)
        params.activity.runOnUiThread {
            params.conferenceEvents.onChat(
                type,
                chat
            )
        }
    }

    /**
     * The payload is not read.
     */
    private fun handleKickedOut(data: String) {
        params.activity.runOnUiThread { params.conferenceEvents.onKickedOut() }
    }

    private fun handleMeetingLocked(data: String) {
        val lockedData = CommonUtils.GSON.fromJson(data, LockedData::class.java)
        params.activity.runOnUiThread { params.conferenceEvents.onConferenceLocked(lockedData) }
    }

    /**
     * A mute-all payload goes to onMuteAll.
     */
    private fun handleMuteAll(data: String) {
        handleOnMuteAll(data)
    }

    /**
     * Names the muter the same way handleOnMuteAll does. Unlike that handler, only type "video" or
     * "audio" changes a flag; any other type still triggers updateParticipantStatus with the flags
     * unchanged.
     */
    private fun handleMute(data: String) {
        val muteData = CommonUtils.GSON.fromJson(data, MuteMeData::class.java)
        if (muteData.from != null) {
            val participantWhoMuted =
                participantManager.getParticipant(muteData.from!!)
            participantWhoMuted?.let { muteData.mutedBy = it.name!! }
        } else {
            muteData.mutedBy = params.activity.getString(vc.lib.R.string.admin_string)
        }
        params.activity.runOnUiThread {
            params.conferenceEvents.onMuteFromRemote(
                muteData
            )
        }
        participantManager.me?.let {
            if (muteData.type == "video") it.videoMuted =
                muteData.mute else if (muteData.type == "audio") {
                it.audioMuted = muteData.mute
            }
            participantManager.updateParticipantStatus(
                it
            )
        }
    }

    private fun handleModeChange(data: String) {
        val mode = CommonUtils.GSON.fromJson(data, Mode::class.java)
        var isPromoted = false
        // "active" promotes, and "passive" or any other value leaves isPromoted false.
        when (mode.mode) {
            "active" -> isPromoted = true
            "passive" -> isPromoted = false
        }
        // The promotion update runs on the io scope while the listener call is posted to the UI
        // thread, so the order between the two is not fixed. If me is null, null is passed to
        // updateParticipantStatus.
        threadBox.io.launch {
            participantManager.me.let { me ->
                me?.promoted = isPromoted
                participantManager.updateParticipantStatus(me)

            }
        }

        params.activity.runOnUiThread { params.conferenceEvents.onModeChange(mode) }
    }

    /**
     * When waiting is true, it stops and drops the audio manager and, if the client had been
     * active, cleans up the camera source. The listener always gets a "waiting" Mode that carries
     * the waiting flag.
     */
    private fun handleOnWaitingRoom(data: String) {
        val waitingRoom = CommonUtils.GSON.fromJson(data, WaitingRoom::class.java)
        if (waitingRoom.waiting) {
            // Read before previousMode is reset below, because the UI-thread block runs later and
            // would otherwise see "".
            val wasActive = previousMode == "active"
            params.activity.runOnUiThread {
                if (audioManager != null) {
                    audioManager!!.stop()
                }
                audioManager = null
                if (wasActive) {
                    scope.get<VideoManager>(VideoManager::class).cleanaupVideoSource()
                }
            }
            previousMode = ""
        }
        val mode = Mode("waiting", waitingRoom.waiting)
        params.activity.runOnUiThread { params.conferenceEvents.onModeChange(mode) }
    }

    /**
     * Remote content ICE is routed to "<presenter>-content" while contentStatusData holds the
     * presenter from content-start; without a remote presenter it is for this client's own share,
     * the "-content" peer.
     */
    private fun handleContentIce(data: String) {
        VCLogger.printi("SignalHelper", "Dana  data $data")
        val ice = CommonUtils.GSON.fromJson(data, Candidates::class.java)
        val peerManager = scope.get<PeerManager>(PeerManager::class)

        // PeerManager.onIce queues the candidate on the peer until that peer has a remote
        // description. If no peer with this id exists yet, the candidate is dropped.
        peerManager?.onIce("${contentStatusData?.from ?: ""}-content", ice)
    }


    /**
     * AudioManager is created on the UI thread before the executor work is queued, so the audio
     * track can be made in initlizeSelfMediaStream. The executor steps run in order: factory, own
     * id, local media, meeting id, participant list, content flag, device-ready, and then the
     * connection callback.
     */
    private fun initConnectionData(data: String) {
        params.activity.runOnUiThread {
            if (audioManager == null) {
                audioManager = AudioManager()
            }
            val connectionData: ConnectionData =
                CommonUtils.GSON.fromJson(data, ConnectionData::class.java)

            threadBox.executor.execute {
                if (factory == null) {
                    VCLogger.printi("SignalHelper", "Creating factory")
                    factory = peerSupporter?.createFactory()!!
                }
                params.myId = connectionData.callID
                // Must follow the factory creation above, since it dereferences factory!!. type!!
                // and meetingID!! require the server to send both fields.
                initlizeSelfMediaStream(connectionData.type!!)
                params.meetingID = connectionData.meetingID!!
                participantManager.init(connectionData)

                alreadyStartedContent = connectionData.content
                // A non-null content object marks content as already running; handleContentStart
                // can later be called without data to show it.
                if (alreadyStartedContent != null) {
                    contentAlreadyStarted.set(true)
                }
                val device = Device(params.activity)
                val deviceInfo = CommonUtils.GSON.toJson(device)
                VCLogger.print("SignalHelper", "DeviceInfo & Library version : $deviceInfo")
                val signal = scope.get<ISignal>(ISignal::class)
                // Sent from the io scope. Signalling.sendEvents drops it, with only a log line, if
                // the socket is not connected.
                threadBox.io.launch { signal?.sendEvents("device-ready", CommonUtils.GSON.toJson(device))}

                // Posted last, after participantManager.init, so the listener runs after the
                // participant list has been loaded.
                params.activity.runOnUiThread { params.conferenceEvents.onConnectionSuccess(connectionData) }
            }
        }
    }


    /**
     * "active" creates a camera video track and, if the audio manager exists, an audio track. Any
     * other mode clears the video track, cleans the camera source and closes the "-producer" peer,
     * but keeps any earlier audio track. Both branches then pass the current tracks to the peer
     * manager. For example, "active" followed by "passive" ends with initMediaTrack(factory,
     * oldAudioTrack, null).
     */
    fun initlizeSelfMediaStream(modeType: String) {
        // The mode is compared with the last one applied, so "active" arriving twice builds the
        // tracks only once.
        if (modeType == previousMode) {
            VCLogger.printe(
                "SignalHelper",
                "No change in mode."
            )
            return
        }
        VCLogger.printi(
            "SignalHelper",
            "initlizeSelfMediaStream starting ... modeType :$modeType previousMode : $previousMode"
        )
        // Recorded before the tracks are built, so a failure below still counts as this mode
        // having been applied.
        previousMode = modeType
        val peerManager = scope.get<IPeerManager>(IPeerManager::class)
        when (modeType) {
            "active" -> {
                VCLogger.printi("SignalHelper", "mode Active creating video track ...")
                videoTrack = cameraManager.createVideoTrack(params.cameraAPI, factory!!)
                VCLogger.printi("SignalHelper", "mode Active creating audio track ... $videoTrack")

                audioTrack = audioManager?.createAudioTrack(factory!!)
                VCLogger.printi("SignalHelper", "Created audio track  ... $audioTrack")

            }
            else -> {

                VCLogger.print(
                    "SignalHelper",
                    "mode passive cleaning video source videotrack : $videoTrack"
                )
                videoTrack = null
                cameraManager?.cleanaupVideoSource()
                VCLogger.print("SignalHelper", "mode passive closing peer")
                peerManager?.closePeer("-producer")
            }
        }
        // initMediaTrack replaces the peer manager's track references and builds a new PeerFactory
        // from them.
        peerManager?.initMediaTrack(factory!!, audioTrack, videoTrack)
    }

    private fun handleContentStop(data: String) {
        // Parsed into the shared field only so the presenter id can be read; it is cleared again
        // below.
        contentStatusData = CommonUtils.GSON.fromJson(data, ContentStatusData::class.java)
        val peerManager = scope.get<PeerManager>(PeerManager::class)
        // from!! requires a presenter id. This closes the remote content peer that
        // handleContentOffer created for that presenter.
        peerManager?.closePeer("${contentStatusData?.from!!}-content")
        val participant = participantManager.getParticipant(contentStatusData?.from!!)
        participant?.presenter = false
        participantManager.updateParticipantStatus(participant)
        // Cleared so that later content ICE goes to the local "-content" peer rather than to the
        // closed one.
        contentStatusData = null


        val signal = scope.get<ISignal>(ISignal::class)
        // Tells the server this client stopped viewing, mirroring content-view-start in
        // handleContentStart.
        threadBox.io.launch { signal?.sendEvents("content-view-close","") }

        params.activity.runOnUiThread { params.conferenceEvents.onContent(false, participant) }
    }

    /**
     * Reads the "sdp" field as an OFFER for the presenter's "<from>-content" peer.
     * PeerManager.createPeer creates that peer if it is new; otherwise it sets the remote SDP and
     * answers. A missing field or a null contentStatusData throws, and the exception is caught and
     * printed.
     */
    private fun handleContentOffer(data: String) {
        VCLogger.printi("SignalHelper", "handleOffer $data")
        try {
            val sdpStine = JSONObject(data).get("sdp").toString()
            val desc = SessionDescription(SessionDescription.Type.OFFER, sdpStine)
            val contentUser = User(
                peerType = PeerType.MCU,
                name = "-content",
                id = "${contentStatusData?.from!!}-content",
                content = true,
                screenHost = false
            )
            val peerManager = scope.get<IPeerManager>(IPeerManager::class)
            peerManager?.createPeer(contentUser, desc)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called with a payload for content-start. It is also public with no argument, in which case
     * it shows content that was already running at join, taken from alreadyStartedContent.
     */
    fun handleContentStart(data: String? = null) {
        VCLogger.printi("SignalHelper", "handleContent start ... 1 ")
        contentStatusData = if (data != null) {
            CommonUtils.GSON.fromJson(data, ContentStatusData::class.java)
        } else {
            alreadyStartedContent?.contentStatusData
        }
        VCLogger.printi("SignalHelper", "handleContent start ... 2")
        VCLogger.printi(
            "SignalHelper",
            "handleContent start ...contentStatusData.let  $contentStatusData 3 "
        )
        // from!! requires a presenter. An unknown presenter skips the callback and the flag update
        // but still reaches the request below.
        val participant = participantManager.getParticipant(contentStatusData?.from!!)
        participant?.let {
            VCLogger.printi("SignalHelper", "handleContent start ... 4")
            params.activity.runOnUiThread {
                params.conferenceEvents.onContent(
                    true,
                    participant
                )
            }
            participant.presenter = true
            participantManager.updateParticipantStatus(participant)
        }
        VCLogger.printi("SignalHelper", "handleContent start ... 5")
        // Only when video content is enabled does the client ask the server, through
        // content-view-start, to view the content.
        if (params.enableVideoContent) {
            val signal = scope.get<ISignal>(ISignal::class)
            VCLogger.printi("SignalHelper", "handleContent start ...signalling  $signal 6")

            threadBox.io.launch {
                signal.sendEvents(
                    "content-view-start",
                    ""
                )
            }
        }
    }

    private fun handleSpeaking(data: String) {
        val speakingData = CommonUtils.GSON.fromJson(data, SpeakingData::class.java)
        participantManager?.updateSpeakingStatus(speakingData)
    }

    private fun handleParticipant(data: String) {
        // A TypeToken is needed because a plain class literal cannot carry the List element type
        // to Gson.
        val listType: Type = object : TypeToken<List<Participant?>?>() {}.type
        val participants: List<Participant> =
            CommonUtils.GSON.fromJson(data, listType)
        participantManager?.onParticipants(participants)
    }

    /**
     * A departure goes through the same onParticipant path as a join, with joined set to false.
     */
    private fun handleParticipantLeft(data: String) {
        val participant: Participant =
            CommonUtils.GSON.fromJson(data, Participant::class.java)
        participant.joined = false
        participantManager?.onParticipant(participant)
    }

    private fun handleParticipantJoin(data: String) {
        val participant: Participant =
            CommonUtils.GSON.fromJson(data, Participant::class.java)
        // The join time comes from Participant.createMyPosition and is set before the participant
        // manager sees the entry.
        participant.joinTime = Participant.createMyPosition()
        participant.joined = true
        participantManager?.onParticipant(participant)
        VCLogger.print(
            "SignalHelper",
            "onParticipantined: " + participant.name + "   joinTime : " + participant.joinTime
        )
    }


    /**
     * A getter that runs on every access, not a stored property. The fields above call get()
     * during construction, before a backing field declared this late would be set. It reuses the
     * conference scope or creates it if missing.
     */
    override val scope: Scope
        get() {
            val koin = getKoin()
            return koin.getScopeOrNull(ConferenceScope.CONF_SCOPE)
                ?: koin.createScope(
                    ConferenceScope.CONF_SCOPE,
                    TypeQualifier(ConferenceScope::class)
                )
        }

}

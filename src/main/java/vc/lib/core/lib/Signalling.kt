/*
 * Owns the Socket.IO connection for a conference. connectToServer builds a websocket-only socket
 * with the token in the query string and connects it on the io coroutine scope. listenEvents
 * registers a listener for each server event, and most listeners pass the first argument as a
 * string to ISignalHandler.onSignal under the same name. sendEvents emits only while the socket is
 * connected, and closeSocket optionally sends an exit message before closing. listenEvents
 * attaches to the socket that exists when it is called, so it has to run after connectToServer;
 * with no socket it registers nothing.
 */
package vc.lib.core.lib

import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.async
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.builders.ConfernceParam
import vc.lib.builders.params.SignallingParams
import vc.lib.core.interfaces.ISignal
import vc.lib.core.interfaces.ISignalHandler
import vc.lib.utils.VCLogger.Companion.print
import vc.lib.utils.VCLogger.Companion.printe
import vc.lib.utils.VCLogger.Companion.printi

private const val TAG = "Signalling"

open class Signalling : ISignal, KoinScopeComponent {
    /**
     * Replaced on every connectToServer call, and not cleared by closeSocket, so after a close the
     * old closed socket stays here.
     */
    var socket: Socket? = null
    private val conferenceParam: ConferenceParamBox = scope.get()
    /**
     * The handler that receives every forwarded event, by its name and its first argument.
     */
    val signalHelper: ISignalHandler = scope.get()
    val coroutineScope: VConsolThreadBox = scope.get()
    /**
     * Coroutine scope taken from the thread box's io scope; connectToServer builds and connects
     * the socket on it.
     */
    private var signallingScope = coroutineScope.io

    // Resolved on every access so the injected properties above can use it during construction
    override val scope: Scope
        get() = getKoin().getOrCreateScope<ConferenceScope>(
            ConferenceScope.CONF_SCOPE
        )
    private val param: ConfernceParam = conferenceParam.params
    /**
     * !! makes construction fail if the conference parameters carry no signalling parameters.
     */
    val  signallngParams: SignallingParams = param.signallingParams!!

    /**
     * Returns what Socket.connect() returns, which is the socket itself. connect only starts the
     * handshake, so the returned socket may not be connected yet, and the "success" event signals
     * readiness later.
     */
    override suspend fun connectToServer(): Socket {
        printi(
            "Signalling",
            "Connecting to server ...url: ${signallngParams.socketUrl} path: ${signallngParams.socketPath}"
        )
        val connectionDef = signallingScope.async {
            val options = IO.Options().apply {
                // forceNew gives a new manager instead of one cached for the same URL. With
                // reconnection off, a dropped link is not retried by the library; it reaches
                // SignalHelper as "disconnect", which asks the UI to reconnect.
                forceNew= true;
                reconnection = false
                path = signallngParams.socketPath
                // Only the websocket transport is allowed, so there is no long-polling fallback or
                // transport upgrade.
                transports = arrayOf("websocket")
                // The token travels as the auth query parameter of the handshake URL.
                query = "auth=${signallngParams.token}"
            }

            socket = IO.socket(signallngParams.socketUrl, options)
            val s = socket
            s?.connect()
        }
        // await resumes once the async block has created and started the socket, and !! asserts a
        // socket came back.
        return connectionDef.await()!!
    }

    /**
     * Each on call returns the same emitter, which lets the listeners be chained. When socket is
     * null the safe calls skip the whole chain. Every listener reads it[0], so forwarded events
     * are expected to carry at least one argument. A JSON object argument becomes JSON text
     * through toString, which the Gson parsing in SignalHelper depends on.
     */
    override suspend fun listenEvents() {
        printi("Signalling", "listenEvents")
        this.socket?.on(Socket.EVENT_CONNECT, {
            // The transport connect is only logged; setup waits for the server's "success" event.
            printi("Signalling", "Socket connected.")
        })

            ?.on("error",
                {
                    // Errors and connection status updates are only logged and are not passed to
                    // the signal handler.
                    printe("Signalling", "Socket error : ${it[0]}")
                })

            ?.on("status",
                {
                    printi(
                        "Signalling",
                        "Socket connecting status :  ${it[0]}"
                    )
                })


            ?.on(
                Socket.EVENT_DISCONNECT,
                {
                    // The disconnect reason is forwarded as text. SignalHelper reconnects only for
                    // "transport error" or "ping timeout".
                    signalHelper.onSignal(
                        "disconnect",
                        it[0].toString()
                    )
                    printe("Signalling", "Socket disconnected !")
                })

            ?.on(
                "success",
                {
                    // The payload is ConnectionData JSON; SignalHelper uses it to build the
                    // factory and local media and to load the participant list.
                    signalHelper.onSignal(
                        "success",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "Connected to server successfully"
                    )
                })

            ?.on(
                "mode",
                {
                    // Sets this client's promotion flag in SignalHelper and tells the UI about the
                    // new mode.
                    signalHelper.onSignal("mode", it[0].toString())
                    printi(
                        "Signalling",
                        "CommonSignalEvents.MODE ${it[0]}"
                    )
                })

            ?.on("speaking",
                {
                    // The payload is SpeakingData for ParticipantManager.updateSpeakingStatus.
                    signalHelper.onSignal(
                        "speaking",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.SPEAKING ${it[0]}"
                    )
                })

            ?.on(
                "participant-joined",
                {
                    // SignalHelper gives the new participant a join time and marks it joined
                    // before passing it on.
                    signalHelper.onSignal(
                        "participant-joined",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.PARTICIPANT_JOINED ${it[0]}"
                    )
                })

            ?.on(
                "participant-left",
                {
                    // The same participant payload as a join, marked as not joined.
                    signalHelper.onSignal(
                        "participant-left",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.PARTICIPANT_LEFT ${it[0]}"
                    )
                })

            ?.on(
                "participants",
                {
                    // The payload is a JSON array of participants, parsed as a List through a
                    // TypeToken.
                    signalHelper.onSignal(
                        "participants",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.PARTICIPANT ${it[0]}"
                    )
                })

            ?.on(
                "content-start",
                {
                    // Records the presenter so that later content ICE, offers and close events map
                    // to "<presenter>-content".
                    signalHelper.onSignal(
                        "content-start",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_START signal object : $this ${it[0]}"
                    )
                })

            ?.on(
                "content-answer",
                {
                    // Logged both before and after forwarding, which brackets the time
                    // SignalHelper spends applying the answer.
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_ANSWER ${it[0]}"
                    )
                    signalHelper.onSignal(
                        "content-answer",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_ANSWER ${it[0]}"
                    )
                })

            ?.on("content-view-offer",
                {
                    // The offer SDP for viewing remote content. SignalHelper creates or updates
                    // the presenter's content peer and answers it.
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_OFFER ${it[0]}"
                    )
                    signalHelper.onSignal(
                        "content-view-offer",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_OFFER ${it[0]}"
                    )
                })

            ?.on(
                "content-close",
                {
                    signalHelper.onSignal(
                        "content-close",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_STOP ${it[0]}"
                    )
                })

            ?.on(
                "content-picture-update",
                {
                    // Forwarded, but SignalHelper ignores this event name.
                    signalHelper.onSignal(
                        "content-picture-update",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_PICTRE_UPDATE ${it[0]}"
                    )
                })

            ?.on(
                "content-ice",
                {

                    // Passed to PeerManager.onIce for the content peer that contentStatusData
                    // selects.
                    signalHelper.onSignal(
                        "content-ice",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_ICE${it[0]}"
                    )
                })

            ?.on(
                "waiting-room",
                {

                    // A waiting flag of true stops local media in SignalHelper; either way the UI
                    // gets a "waiting" mode.
                    signalHelper.onSignal(
                        "waiting-room",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.WAITING_ROOM${it[0]}"
                    )
                })

            ?.on(
                "mute",
                {

                    // "mute" targets this client alone and "muteall" affects everyone. Both update
                    // this client's own muted flags after naming who muted.
                    signalHelper.onSignal(
                        "mute",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.MUTE${it[0]}"
                    )
                })

            ?.on(
                "muteall",
                {

                    signalHelper.onSignal(
                        "muteall",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.MUTE_ALL${it[0]}"
                    )
                })

            ?.on(
                "locked",
                {

                    // Parsed as LockedData and passed to the UI unchanged.
                    signalHelper.onSignal(
                        "locked",
                        it[0].toString()
                    )


                    printi(
                        "Signalling",
                        "CommonSignalEvents.MEETING_LOCKED${it[0]}"
                    )
                })

            ?.on(
                "close",
                {
                    // SignalHelper does not read this payload; it only reports that the client was
                    // removed.
                    signalHelper.onSignal(
                        "close",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.KICKOUT${it[0]}"
                    )
                })

            ?.on(
                "active-chat",
                {
                    // The three chat events share one handler and are told apart by ChatType
                    // ACTIVE, PASSIVE or WAITING.
                    signalHelper.onSignal(
                        "active-chat",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.ACTIVE_CHAT${it[0]}"
                    )
                })

            ?.on(
                "passive-chat",
                {

                    signalHelper.onSignal(
                        "passive-chat",
                        it[0].toString()
                    )


                    printi(
                        "Signalling",
                        "CommonSignalEvents.PASSIVE_CHAT${it[0]}"
                    )
                })

            ?.on(
                "waiting-room-chat",
                {

                    signalHelper.onSignal(
                        "waiting-room-chat",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.WAITING_CHAT${it[0]}"
                    )
                })

            ?.on(
                "conference-info-updated",
                {

                    // Forwarded to the UI as raw JSON text.
                    signalHelper.onSignal(
                        "conference-info-updated",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONF_INFO_UPDATED${it[0]}"
                    )
                })

            ?.on(
                "record-start",
                {

                    // "record-start" and "record-close" reach one handler, which takes a recording
                    // flag of true or false.
                    signalHelper.onSignal(
                        "record-start",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.RECORD_START${it[0]}"
                    )
                })

            ?.on(
                "record-close",
                {

                    signalHelper.onSignal(
                        "record-close",
                        it[0].toString()
                    )


                    printi(
                        "Signalling",
                        "CommonSignalEvents.RECORD_STOP${it[0]}"
                    )
                })

            ?.on(
                "co-host-token",
                {

                    // SignalHelper requires a token field and passes only that string to the UI.
                    signalHelper.onSignal(
                        "co-host-token",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CO_HOST_TOKEN${it[0]}"
                    )
                })

            ?.on(
                "user-pinning",
                {

                    // ParticipantManager is updated before the UI callback fires.
                    signalHelper.onSignal(
                        "user-pinning",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.PIN_USERS${it[0]}"
                    )
                })

            ?.on(
                "rtmp-start",
                {

                    // "rtmp-start" and "rtmp-close" share one payload type and differ by a started
                    // flag.
                    signalHelper.onSignal(
                        "rtmp-start",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.RTMP_START${it[0]}"
                    )
                })

            ?.on(
                "rtmp-close",
                {

                    signalHelper.onSignal(
                        "rtmp-close",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.RTMP_STOP${it[0]}"
                    )
                })

            ?.on(
                "request-content-permission",
                {

                    // A participant's request to share content is passed to ParticipantManager
                    // with the moderator flag false.
                    signalHelper.onSignal(
                        "request-content-permission",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_REQUEST_PERMISSION${it[0]}"
                    )
                })

            ?.on(
                "content-permission-response-moderator",
                {

                    // A moderator's decision is applied only when its response object is present;
                    // otherwise it is just logged.
                    signalHelper.onSignal(
                        "content-permission-response-moderator",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_MODERATOR_PERMISSION_RESPONSE${it[0]}"
                    )
                })

            ?.on(
                "content-permission-response",
                {

                    // The result of this client's own content request goes straight to the UI.
                    signalHelper.onSignal(
                        "content-permission-response",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CONTENT_RESPONSE_PERMISSION${it[0]}"
                    )
                })

            ?.on(
                "audio-muted",
                {

                    // These event names are also the ones PeerManager.enableMedia sends out.
                    // Coming in, they update the sender's muted flags in ParticipantManager.
                    signalHelper.onSignal(
                        "audio-muted",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.AUDIO_MUTED${it[0]}"
                    )
                })

            ?.on(
                "video-muted",
                {

                    signalHelper.onSignal(
                        "video-muted",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.VIDEO_MUTED${it[0]}"
                    )
                })

            ?.on(
                "breakout-room-move",
                {

                    // SignalHelper stores the breakout data and invites the UI on behalf of the
                    // participant who moved this client.
                    signalHelper.onSignal(
                        "breakout-room-move",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.BREAKOUT_ROOM${it[0]}"
                    )
                })

            ?.on(
                "breakout-room-end",
                {
                    // "breakout-room-end" and "breakout-room-leave" both parse BreakoutRoomEnd but
                    // reach different UI callbacks.
                    signalHelper.onSignal(
                        "breakout-room-end",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.BREAKOUT_ROOM_END${it[0]}"
                    )
                })

            ?.on(
                "breakout-room-leave",
                {

                    signalHelper.onSignal(
                        "breakout-room-leave",
                        it[0].toString()
                    )


                    printi(
                        "Signalling",
                        "CommonSignalEvents.BREAKOUT_ROOM_LEAVE${it[0]}"
                    )
                })

            ?.on(
                "co-watch",
                {

                    // Parsed as CowatchData and handed to ParticipantManager.updateCowatch, with
                    // no UI call from SignalHelper.
                    signalHelper.onSignal(
                        "co-watch",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.COWATCH${it[0]}"
                    )
                })

            ?.on(
                "hand-raised",
                {

                    // Raising records a hand-raise time and lowering records the current millis
                    // before the status update.
                    signalHelper.onSignal(
                        "hand-raised",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.HAND_RAISE${it[0]}"
                    )
                })

            ?.on(
                "layout",
                {

                    // SignalHelper looks up the participant who changed the layout and passes both
                    // to the UI.
                    signalHelper.onSignal(
                        "layout",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.LAYOUT${it[0]}"
                    )
                })

            ?.on(
                "custom-event-active",
                {

                    // All three custom event names are forwarded with their raw payload and the
                    // event name itself.
                    signalHelper.onSignal(
                        "custom-event-active",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CUSTOM_ACTIVE${it[0]}"
                    )
                })

            ?.on(
                "custom-event-all",
                {

                    signalHelper.onSignal(
                        "custom-event-all",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.CUSTOM_ALL${it[0]}"
                    )
                })


            ?.on(
                "custom-event-moderator",
                {

                    signalHelper.onSignal(
                        "custom-event-moderator",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.CUSTOM_MODERATOR${it[0]}"
                    )
                })

            ?.on(
                "needs-content-permission",
                {

                    // Parsed as ContentPermissionData and reported to the UI as changed content
                    // settings.
                    signalHelper.onSignal(
                        "needs-content-permission",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.NEED_CONTENT_PERMISSION${it[0]}"
                    )
                })

            ?.on(
                "meeting-pending-start",
                {

                    // Parsed as PendingData and reported to the UI as a pending-start acceptance.
                    signalHelper.onSignal(
                        "meeting-pending-start",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.MEETING_PENDING_START${it[0]}"
                    )
                })

            ?.on(
                "multi-broadcast-status",
                {

                    // A single broadcast status object, as opposed to the array sent by
                    // "multi-broadcast-list".
                    signalHelper.onSignal(
                        "multi-broadcast-status",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.MULTI_BROADCAST_STATUS${it[0]}"
                    )
                })

            ?.on(
                "multi-broadcast-list",
                {

                    // The payload is a JSON array that SignalHelper turns into a mutable list.
                    signalHelper.onSignal(
                        "multi-broadcast-list",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.MULTI_BROADCAST_LIST${it[0]}"
                    )
                })

            ?.on(
                "streaming-start",
                {

                    // "streaming-start" and "streaming-close" share the Webinar payload type and
                    // reach separate UI callbacks.
                    signalHelper.onSignal(
                        "streaming-start",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.START_WEBINAR${it[0]}"
                    )
                })


            ?.on(
                "streaming-close",
                {

                    signalHelper.onSignal(
                        "streaming-close",
                        it[0].toString()
                    )
                    printi(
                        "Signalling",
                        "CommonSignalEvents.STOP_WEBINAR${it[0]}"
                    )
                })


            ?.on(
                "revoke-content-permission",
                {

                    // Parsed as RevokeContentPermission and passed to the UI unchanged.
                    signalHelper.onSignal(
                        "revoke-content-permission",
                        it[0].toString()
                    )

                    printi(
                        "Signalling",
                        "CommonSignalEvents.REVOKE_CONTENT_PERMISSION${it[0]}"
                    )
                })


        // Logged once all listeners are attached. The order in which they were registered does not
        // affect dispatch.
        printi("Signalling", "listening  events.")
    }

    /**
     * With no socket, this returns without a log. With a disconnected socket, the message is
     * logged and dropped rather than queued. Otherwise the message string is emitted as the single
     * argument, so JSON is sent as text, not as an object.
     */
    override suspend fun sendEvents(
        event: String,
        message: String
    ) {
        socket?.let {
            if (it.connected()) {
                it.emit(event, message)
                print(
                    "Signalling",
                    "sending event signal object : $this : $event  with data : $message"
                )
            } else
                printe(
                    "Signalling",
                    "sending event :$event failed!,socket not connected. data : $message"
                )
        }
    }

    /**
     * With no socket, this returns silently. A socket that is not connected, including one still
     * handshaking, is closed without sending anything. In both cases no exit message is attempted,
     * since sendEvents would drop it anyway.
     */
    override suspend fun closeSocket(type: ExitType) {
        val s=socket?:return
        if (!s.connected()) {
            s.close()
            printi("Signalling", "socket closed ... ")
            return
        }

        // Only a connected socket gets here. EXIT sends "exit", EXIT_AND_REMOVE_ALL sends
        // "remove-all-participant", and any other type closes without a message.
        when (type) {
            ExitType.EXIT -> {
                sendEvents("exit", "")
            }

            ExitType.EXIT_AND_REMOVE_ALL -> {
                sendEvents(
                    "remove-all-participant",
                    ""
                )
            }

            else -> {}
        }

        // Closes right after the emit. The field keeps the closed socket, so a later sendEvents
        // finds it disconnected and logs a failure.
        socket?.close()
        printi("Signalling", "socket closed ... ")
    }
}

// Stand-in for the conference signalling server, which cannot be had: a small working Socket.IO
// server (netty-socketio speaks the protocol of the app's io.socket 2.x client) on loopback. It
// admits the tokens issued through issueToken, runs the SFU and MCU join flows with synthetic SDP
// (the WebRTC stand-in reads only m-lines, directions and msids) and relays the conference events.

package com.jalronex.stub

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.Transport
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Per-meeting state lives in memory. Every payload both ways is a JSON string, as the client sends
 * them. Events it received are kept in [received] (as "event data") for callers that watch the
 * server side.
 */
class SignallingServer(port: Int = 0, val path: String = "/socket.io") {

    /** One seat in a meeting, as the backend hands it out with a meeting token. */
    class Seat(val meetingID: String, val name: String, val role: String, val type: String) {
        val callID: String = UUID.randomUUID().toString().substring(0, 8)
        var waiting = false
        var audioMuted = false
        var videoMuted = false
        var raised = false
        /** In active mode (the library's reading of the flag): active seats start so, passive ones get it by promotion. */
        var promoted = type == "active"
        var presenter = false
        var contentRequested = false
        var client: SocketIOClient? = null
        val published = mutableListOf<Array<String>>()
        var consumerMids = 0
        var contentAudio = false
    }

    /** What a meeting keeps for those who join later: its lock, recording, streams and layout. */
    class Room {
        var locked = false
        var record = false
        var rtmp = false
        var streaming = false
        var layout = "default"
        val broadcasts = mutableListOf<Map<String, String>>()
    }

    /** The features of the meeting service, sent with every join. */
    val feature = mutableMapOf("recording" to true, "webinar" to true, "broadcast" to true, "multiBroadcast" to true,
        "passive" to true, "breakout" to true)
    private val rooms = HashMap<String, Room>()

    /** Told the id of a meeting that its host ended for all (off the server's lock). */
    var onMeetingEnded: (String) -> Unit = {}

    fun room(meetingID: String): Room = synchronized(this) { rooms.getOrPut(meetingID) { Room() } }

    val port: Int = if (port != 0) port else ServerSocket(0).use { it.localPort }
    val url get() = "http://127.0.0.1:$port"
    val received = CopyOnWriteArrayList<String>()
    private val gson = Gson()
    private val welcome = Executors.newSingleThreadScheduledExecutor { Thread(it, "signalling-welcome").apply { isDaemon = true } }
    private val seats = LinkedHashMap<String, Seat>()
    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        this.port = this@SignallingServer.port
        context = path
        setTransports(Transport.WEBSOCKET)
    })

    fun issueToken(meetingID: String, name: String, role: String = "participant", type: String = "active"): String =
        synchronized(this) { UUID.randomUUID().toString().also { seats[it] = Seat(meetingID, name, role, type) } }

    fun seat(token: String): Seat? = synchronized(this) { seats[token] }

    fun start(): SignallingServer {
        server.addConnectListener { client -> synchronized(this) { onConnect(client) } }
        server.addDisconnectListener { client -> synchronized(this) { leave(client) } }
        for (event in EVENTS) {
            server.addEventListener(event, String::class.java) { client, data, _ ->
                received.add("$event $data")
                synchronized(this) { seatOf(client)?.let { onEvent(it, event, data ?: "") } }
            }
        }
        server.start()
        return this
    }

    fun stop() {
        welcome.shutdownNow()
        server.stop()
    }

    /** Asks a participant to move to a breakout room, as a moderator's server push. */
    fun moveToBreakout(callID: String, token: String, roomID: String, from: String) = synchronized(this) {
        send(seatById(callID), "breakout-room-move", obj("token" to token, "breakoutRoomID" to roomID, "to" to callID, "from" to from))
    }

    /** Calls the participants of a breakout room back to the main room, as the host's recall. */
    fun recallFromBreakout(roomID: String) = synchronized(this) {
        seats.values.filter { it.meetingID == roomID }.forEach { send(it, "breakout-room-leave", obj("roomID" to roomID)) }
    }

    /** Ends a breakout room for its participants. */
    fun endBreakout(roomID: String) = synchronized(this) {
        seats.values.filter { it.meetingID == roomID }.forEach { send(it, "breakout-room-end", obj("roomID" to roomID)) }
    }

    private fun onConnect(client: SocketIOClient) {
        val seat = seats[client.handshakeData.getSingleUrlParam("auth")]
        if (seat == null || seat.client != null) {
            client.sendEvent("error", "unauthorized")
            client.disconnect()
            return
        }
        seat.client = client
        client.joinRoom(seat.meetingID)
        // This listener runs at the transport handshake, and the client reads events that come
        // before the answer to its namespace connect out of place; so the welcome waits a little.
        welcome.schedule({ synchronized(this) { if (seat.client === client) welcome(seat) } }, 250, TimeUnit.MILLISECONDS)
    }

    private fun welcome(seat: Seat) {
        val state = room(seat.meetingID)
        send(seat, "success", obj("name" to seat.name, "role" to seat.role, "roomID" to seat.meetingID,
            "type" to seat.type, "meetingID" to seat.meetingID, "callID" to seat.callID, "protocol" to "webrtc",
            "waiting" to false, "layout" to state.layout, "locked" to state.locked, "record" to state.record,
            "rtmp" to state.rtmp, "streaming" to state.streaming, "feature" to feature,
            "multiBroadcastList" to mapOf("multi-broadcast-list" to state.broadcasts)))
        send(seat, "participants", room(seat).joinToString(",", "[", "]") { participant(it) })
        others(seat).forEach { send(it, "participant-joined", participant(seat)) }
        send(seat, "mode", obj("mode" to seat.type))
        others(seat).filter { it.published.isNotEmpty() }.forEach { offerConsumer(seat, it) }
    }

    private fun onEvent(seat: Seat, event: String, data: String) {
        val json = if (data.startsWith("{")) JsonParser.parseString(data).asJsonObject else JsonObject()
        val to = json.get("to")?.takeIf { !it.isJsonNull }?.asString?.let { seatById(it) }
        val state = room(seat.meetingID)
        val host = seat.role == "moderator"
        when (event) {
            "producer-offer" -> {
                val sections = sections(json.get("sdp").asString)
                seat.published.clear()
                sections.filter { it[3].isNotEmpty() }.forEach { seat.published.add(arrayOf(it[0], it[3])) }
                send(seat, "producer-answer", obj("type" to "answer", "sdp" to answer(sections, null)))
                others(seat).forEach { offerConsumer(it, seat) }
            }
            "offer" -> send(seat, "answer", obj("type" to "answer", "sdp" to answer(sections(json.get("sdp").asString), "mcu-video")))
            "audio-muted", "video-muted" -> {
                if (event == "audio-muted") seat.audioMuted = json.get("muted").asBoolean else seat.videoMuted = json.get("muted").asBoolean
                others(seat).forEach { send(it, event, with(json, "from", seat.callID)) }
            }
            "locked", "layout" -> if (host) {
                if (event == "locked") state.locked = json.get("locked").asBoolean else state.layout = json.get("layout").asString
                others(seat).forEach { send(it, event, with(json, "from", seat.callID)) }
            }
            "active-chat", "passive-chat", "waiting-room-chat", "user-pinning", "co-watch",
            "custom-event-all", "custom-event-active", "custom-event-moderator" ->
                others(seat).forEach { send(it, event, with(json, "from", seat.callID)) }
            "conference-info-updated" -> others(seat).forEach { send(it, event, "{}") }
            "hand-raised" -> {
                seat.raised = json.get("raised").asBoolean
                room(seat).forEach { send(it, event, with(json, "from", seat.callID)) }
            }
            "mute" -> if (seat.role == "moderator") send(to, event, with(json, "from", seat.callID))
            "muteall" -> if (seat.role == "moderator") others(seat).forEach { send(it, event, with(json, "from", seat.callID)) }
            "co-host-token" -> send(to, event, data)
            "record-start", "record-close" -> if (host) {
                state.record = event == "record-start"
                room(seat).forEach { send(it, event, obj("record" to state.record)) }
            }
            "rtmp-start", "rtmp-close" -> if (host) {
                state.rtmp = event == "rtmp-start"
                room(seat).forEach { send(it, event, obj("rtmp" to state.rtmp)) }
            }
            // Each broadcast gets its own id, which its stop names.
            "multi-broadcast-start", "multi-broadcast-close" -> if (host) {
                if (event == "multi-broadcast-start") state.broadcasts.add(mapOf("callID" to UUID.randomUUID().toString().substring(0, 8),
                    "hostname" to seat.name, "notes" to (json.get("notes")?.asString ?: "")))
                else state.broadcasts.removeAll { it["callID"] == json.get("callID")?.asString }
                room(seat).forEach {
                    send(it, "multi-broadcast-status", obj("status" to state.broadcasts.isNotEmpty()))
                    send(it, "multi-broadcast-list", gson.toJson(state.broadcasts))
                }
            }
            "streaming-start", "streaming-close" -> if (host) {
                state.streaming = event == "streaming-start"
                room(seat).forEach { send(it, event, obj("from" to seat.callID, "streaming" to state.streaming)) }
            }
            "waiting-room-move", "waiting-room-permitted" -> if (seat.role == "moderator" && to != null) {
                to.waiting = event == "waiting-room-move"
                send(to, "waiting-room", obj("waiting" to to.waiting))
                if (!to.waiting) send(to, "mode", obj("mode" to to.type))
                room(seat).forEach { send(it, "participants", room(seat).joinToString(",", "[", "]") { p -> participant(p) }) }
            }
            "promoted" -> if (seat.role == "moderator" && to != null) {
                to.promoted = json.get("promoted").asBoolean
                send(to, "mode", obj("mode" to if (to.promoted) "active" else "passive"))
                room(seat).forEach { send(it, "participants", room(seat).joinToString(",", "[", "]") { p -> participant(p) }) }
            }
            "remove-participant" -> if (seat.role == "moderator" && to != null) {
                send(to, "close", "{}")
                to.client?.disconnect()
            }
            "content-start" -> {
                seat.presenter = true
                seat.contentAudio = json.get("audio")?.asBoolean ?: false
                others(seat).forEach { send(it, event, obj("started" to true, "video" to true, "audio" to seat.contentAudio, "from" to seat.callID, "callID" to seat.callID)) }
            }
            "content-offer" -> {
                send(seat, "content-answer", obj("type" to "answer", "sdp" to answer(sections(json.get("sdp").asString), null)))
                send(seat, "content-ice", contentIce(seat.callID))
            }
            "content-view-start" -> room(seat).firstOrNull { it.presenter }?.let {
                send(seat, "content-view-offer", obj("type" to "offer", "sdp" to HEADER + " 0\r\n" + section("video", "0", "content-${it.callID}", "content")))
                send(seat, "content-ice", contentIce(it.callID))
            }
            "content-close" -> if (seat.presenter) {
                seat.presenter = false
                others(seat).forEach { send(it, event, obj("started" to false, "from" to seat.callID, "callID" to seat.callID)) }
            }
            "request-content-permission" -> {
                seat.contentRequested = json.get("permission").asBoolean
                moderators(seat).forEach { send(it, event, obj("from" to seat.callID, "permission" to seat.contentRequested)) }
            }
            "content-permission-response" -> if (to != null) {
                to.contentRequested = false
                val permitted = json.get("permitted").asBoolean
                send(to, event, obj("permitted" to permitted, "to" to to.callID, "from" to seat.callID))
                moderators(seat).forEach { send(it, "content-permission-response-moderator", "{\"response\":" + obj("permitted" to permitted, "to" to to.callID) + "}") }
            }
            "needs-content-permission" -> others(seat).forEach { send(it, event, obj("from" to seat.callID, "permission" to json.get("permission").asBoolean)) }
            "revoke-content-permission" -> send(to, event, data)
            "exit" -> seat.client?.disconnect()
            "remove-all-participant" -> if (seat.role == "moderator") {
                room(seat).forEach { send(it, "close", "{}"); it.client?.disconnect() }
                welcome.execute { onMeetingEnded(seat.meetingID) }
            }
        }
    }

    private fun leave(client: SocketIOClient) {
        val seat = seatOf(client) ?: return
        seat.client = null
        seat.published.clear()
        seat.consumerMids = 0
        if (seat.presenter) {
            seat.presenter = false
            room(seat).forEach { send(it, "content-close", obj("started" to false, "from" to seat.callID, "callID" to seat.callID)) }
        }
        room(seat).forEach { send(it, "participant-left", participant(seat)) }
    }

    /** Sends receiver the tracks of publisher: the session part once, then one m-section per track. */
    private fun offerConsumer(receiver: Seat, publisher: Seat) {
        if (receiver.consumerMids == 0) {
            send(receiver, "consumer-initial-offer", obj("type" to "offer", "callID" to "", "kind" to "", "mediaFlow" to "",
                "offer" to HEADER))
        }
        for (track in publisher.published) {
            val mid = (receiver.consumerMids++).toString()
            send(receiver, "consumer-offer-partial", obj("type" to "offer", "callID" to publisher.callID, "kind" to track[0], "mid" to mid,
                "mediaFlow" to "sendonly", "offer" to section(track[0], mid, "consumer-video-${publisher.callID}", track[1])))
        }
    }

    private fun answer(offer: List<Array<String>>, composite: String?): String =
        HEADER + offer.joinToString("") { " " + it[1] } + "\r\n" + offer.joinToString("") {
            if (composite != null && it[0] == "video") section("video", it[1], composite, composite) else section(it[0], it[1], null, null)
        }

    /** A sending section when stream is given, else a receiving one. */
    private fun section(kind: String, mid: String, stream: String?, track: String?) =
        "m=$kind 9 UDP/TLS/RTP/SAVPF ${if (kind == "audio") 111 else 96}\r\nc=IN IP4 127.0.0.1\r\na=mid:$mid\r\n" +
            "a=candidate:1 1 udp 2122260223 127.0.0.1 ${port + 1} typ host\r\n" +
            (if (stream != null) "a=sendonly\r\na=msid:$stream $track\r\n" else "a=recvonly\r\n") +
            (if (kind == "audio") "a=rtpmap:111 opus/48000/2\r\n" else "a=rtpmap:96 VP8/90000\r\n")

    /** Sections of an SDP as {kind, mid, direction, track id}. */
    private fun sections(sdp: String): List<Array<String>> {
        val sections = mutableListOf<Array<String>>()
        for (line in sdp.split("\n").map { it.trim() }) {
            when {
                line.startsWith("m=") -> sections.add(arrayOf(line.substring(2).substringBefore(' '), sections.size.toString(), "sendrecv", ""))
                sections.isEmpty() -> Unit
                line.startsWith("a=mid:") -> sections.last()[1] = line.substring(6)
                line.startsWith("a=msid:") -> sections.last()[3] = line.substringAfter(' ')
                line == "a=recvonly" || line == "a=sendonly" || line == "a=inactive" -> sections.last()[2] = line.substring(2)
            }
        }
        return sections
    }

    /** The server's candidate for the content stream of presenter, trickled after the SDP. */
    private fun contentIce(presenter: String) = obj("from" to presenter, "to" to presenter, "data" to mapOf("sdpMid" to "0",
        "sdpMLineIndex" to 0, "candidate" to "candidate:2 1 udp 2122260223 127.0.0.1 ${port + 2} typ host"))

    private fun participant(seat: Seat) = obj("name" to seat.name, "id" to seat.callID, "callID" to seat.callID, "role" to seat.role,
        "type" to seat.type, "protocol" to "webrtc", "from" to "", "externalUserParams" to "", "waiting" to seat.waiting,
        "audioMuted" to seat.audioMuted, "videoMuted" to seat.videoMuted, "raised" to seat.raised, "presenter" to seat.presenter,
        "contentRequested" to seat.contentRequested, "promoted" to seat.promoted, "joined" to true)

    private fun obj(vararg pairs: Pair<String, Any>) = gson.toJson(mapOf(*pairs))

    private fun with(json: JsonObject, key: String, value: String) = json.deepCopy().apply { addProperty(key, value) }.toString()

    /** Sent as a JSON value (the client reads it back as text), not as a string holding JSON. */
    private fun send(seat: Seat?, event: String, data: String) {
        seat?.client?.sendEvent(event, gson.fromJson(data, Any::class.java))
    }

    private fun seatOf(client: SocketIOClient) = seats.values.firstOrNull { it.client?.sessionId == client.sessionId }

    private fun seatById(callID: String) = seats.values.firstOrNull { it.callID == callID && it.client != null }

    private fun room(seat: Seat) = seats.values.filter { it.meetingID == seat.meetingID && it.client != null }

    private fun others(seat: Seat) = room(seat).filter { it !== seat }

    private fun moderators(seat: Seat) = others(seat).filter { it.role == "moderator" }

    companion object {
        private const val HEADER = "v=0\r\no=- 0 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE"

        private val EVENTS = listOf("device-ready", "producer-offer", "producer-ice", "consumer-answer", "consumer-ice",
            "consumer-subscribe", "consumer-unsubscribe", "offer", "answer", "ice", "audio-muted", "video-muted",
            "active-chat", "passive-chat", "waiting-room-chat", "locked", "layout", "user-pinning", "co-watch",
            "custom-event-all", "custom-event-active", "custom-event-moderator", "conference-info-updated", "hand-raised",
            "mute", "muteall", "co-host-token", "record-start", "record-close", "rtmp-start", "rtmp-close",
            "multi-broadcast-start", "multi-broadcast-close", "streaming-start", "streaming-close", "waiting-room-move",
            "waiting-room-permitted", "promoted", "remove-participant", "content-start", "content-offer",
            "content-view-start", "content-view-answer", "content-view-close", "content-ice", "content-close",
            "request-content-permission", "content-permission-response", "needs-content-permission",
            "revoke-content-permission", "exit", "remove-all-participant")
    }
}

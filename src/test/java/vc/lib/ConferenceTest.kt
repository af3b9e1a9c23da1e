/*
 * Runs the conference library itself against the stub signalling server on loopback, with a raw
 * socket client as the other participant, and checks media setup, muting, chat, content permission
 * and leaving. The library's callbacks reach a dynamic proxy that records each call's name and
 * arguments in events, while the other socket records what it is sent in otherEvents. setUp
 * connects that other client first; join then starts the library and hands it a service binder,
 * and await polls both lists while running the main looper. tearDown closes the socket, the server
 * and the Koin context after each test.
 */
package vc.lib

import android.app.Application
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.jalronex.stub.SignallingServer
import io.socket.client.IO
import io.socket.client.Socket
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vc.lib.builders.ConfernceParam
import vc.lib.builders.VCLibrayParam
import vc.lib.builders.params.ApiParams
import vc.lib.builders.params.IceServers
import vc.lib.builders.params.SignallingParams
import vc.lib.core.ConferenceService
import vc.lib.core.interfaces.IConferenceFunctions
import vc.lib.core.lib.ChatType
import vc.lib.core.lib.ExitType
import vc.lib.core.video.VideoType
import vc.lib.entity.Chat
import vc.lib.entity.ConnectionData
import vc.lib.entity.ContentPermissionResponseData
import vc.lib.entity.MuteData
import vc.lib.entity.MuteMeData
import vc.lib.entity.Participant

/**
 * The library joined as the app joins it, against the stub signalling server on loopback; a raw
 * socket client plays the other participant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConferenceTest {
    /**
     * Started when the test object is built, before setUp, so issueToken and the URL are ready
     * there.
     */
    private val server = SignallingServer().start()
    /**
     * Filled from the library's callbacks and read by the polling test thread, hence a list that
     * tolerates concurrent reads.
     */
    private val events = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Each entry is an event name with its first argument as a string, usually JSON.
     */
    private val otherEvents = CopyOnWriteArrayList<Pair<String, String>>()
    private lateinit var other: Socket
    private lateinit var conference: IConferenceFunctions
    private lateinit var me: ConnectionData

    /**
     * Object methods are answered directly so the library can compare, hash or print the listener;
     * every other callback is recorded with its arguments and returns null.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnConferenceEvents::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args!![0]
            "toString" -> "events"
            else -> events.add(method.name to (args?.toList() ?: emptyList())).let { null }
        }
    } as OnConferenceEvents

    @Before
    fun setUp() {
        // The other participant holds a moderator token for meeting m1, the same meeting the app's
        // token names.
        val otherToken = server.issueToken("m1", "Other", role = "moderator")
        other = IO.socket(server.url, IO.Options().apply {
            // forceNew gives this client a connection of its own, websocket only, authenticated
            // through the auth query.
            forceNew = true; path = server.path; transports = arrayOf("websocket"); query = "auth=$otherToken"
        })
        // Listeners are registered before connect so that no early event, such as success, is
        // missed.
        for (event in listOf("success", "audio-muted", "video-muted", "active-chat", "request-content-permission",
            "content-permission-response", "participant-left", "participant-joined")) {
            other.on(event) { otherEvents.add(event to it[0].toString()) }
        }
        other.connect()
        // The producer-offer is sent only after the server has confirmed the connection.
        await { otherEvents.any { it.first == "success" } }
        // The other participant publishes a microphone and a camera.
        other.emit("producer-offer", JSONObject().put("type", "offer").put("sdp",
            "v=0\r\ns=-\r\na=group:BUNDLE 0 1\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\na=msid:s a1\r\n" +
                "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\na=msid:s v1\r\n").toString())
    }

    private fun join(role: String = "participant", serviceType: ConfernceParam.Companion.ServiceType = ConfernceParam.Companion.ServiceType.SFU) {
        val token = server.issueToken("m1", "Me", role)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val vc = VC(VCLibrayParam(activity.get(), ApiParams("http://127.0.0.1/"), android.R.drawable.ic_media_play))
        vc.initVCLibrary(false)
        // Registered before start and resume so that VC is told of the activity's start and
        // resume.
        app.registerActivityLifecycleCallbacks(vc)
        activity.start().resume()
        val param = ConfernceParam(server.url + "/", activity.get(), activity.get(), listener, serviceType,
            signallingParams = SignallingParams(token, server.url, server.path),
            iceServerParams = listOf(IceServers("user", "secret", "turn:127.0.0.1:3478")))
        // The test environment cannot bind the service itself, so its binder is handed to VC's
        // connection as Android would once the service runs.
        val component = ComponentName(app, ConferenceService::class.java)
        shadowOf(app).declareComponentUnbindable(component)
        // joinConference is called first so that VC holds its service connection before the binder
        // is delivered by hand.
        conference = vc.joinConference(param)!!
        val service = Robolectric.buildService(ConferenceService::class.java).create().get()
        // Reads VC's private serviceConnection field by name, so renaming that field breaks this
        // setup.
        val connection = VC::class.java.getDeclaredField("serviceConnection").apply { isAccessible = true }.get(vc) as ServiceConnection
        connection.onServiceConnected(component, service.onBind(null))
        await { events.any { it.first == "onConnectionSuccess" } }
        // me is this run's own connection data, taken from the first onConnectionSuccess.
        me = events.first { it.first == "onConnectionSuccess" }.second[0] as ConnectionData
    }

    @After
    fun tearDown() {
        other.close()
        server.stop()
        // Clears the global Koin context so the next test's library setup can start it again.
        stopKoin()
    }

    private fun await(condition: () -> Boolean) {
        // Ten seconds of wall time; the condition is tested before each looper pass.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Runs the main-looper work the library posted, such as callbacks, between checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Arguments of the latest call of that callback, or null if it never ran.
     */
    private fun event(name: String) = events.lastOrNull { it.first == name }?.second

    @Test
    fun joiningSfuPublishesOwnMediaAndReceivesTheOthers() {
        join()
        await { events.any { it.first == "onVideo" && it.second[1] == VideoType.SFU_VIDEO } }
        val otherId = JSONObject(otherEvents.first { it.first == "success" }.second).getString("callID")
        // The app's own producer-offer is recognised by the ARDAMSv0 track ID in its SDP.
        await { server.received.any { it.startsWith("producer-offer") && "ARDAMSv0" in it } }
        val lists = event("onParticipants")!!
        // onParticipants carries the list of everyone in the meeting; both names are compared
        // sorted.
        assertEquals(listOf("Me", "Other"), (lists[0] as List<*>).map { (it as Participant).name!! }.sorted())
        // The local preview is keyed by the app's own call ID, and the remote video by the other
        // participant's.
        assertTrue(events.any { it.first == "onVideo" && it.second[1] == VideoType.CAMERA_2_PREVIEW && it.second[0] == me.callID })
        assertEquals(otherId, events.first { it.first == "onVideo" && it.second[1] == VideoType.SFU_VIDEO }.second[0])
        assertTrue(server.received.any { it.startsWith("consumer-answer") })
    }

    @Test
    fun joiningMcuOffersOwnMediaAndReceivesTheCompositeVideo() {
        join(serviceType = ConfernceParam.Companion.ServiceType.MCU)
        await { events.any { it.first == "onVideo" && it.second[1] == VideoType.MCU_VIDEO } }
        // In MCU mode the library sends a plain offer that carries both its audio and its video.
        assertTrue(server.received.any { it.startsWith("offer") && "ARDAMSv0" in it && "m=audio" in it })
        assertTrue(events.any { it.first == "onVideo" && it.second[1] == VideoType.CAMERA_2_PREVIEW })
    }

    @Test
    fun mutingOwnMediaTellsTheOthers() {
        join()
        conference.enableAudio(false)
        conference.enableVideo(false)
        await { otherEvents.any { it.first == "video-muted" } && otherEvents.any { it.first == "audio-muted" } }
        val audio = JSONObject(otherEvents.first { it.first == "audio-muted" }.second)
        assertEquals(true, audio.getBoolean("muted"))
        // Each muted event names the app's call ID as its sender.
        assertEquals(me.callID, audio.getString("from"))
        assertEquals(true, JSONObject(otherEvents.first { it.first == "video-muted" }.second).getBoolean("muted"))
        // The library's own participant record follows the mute.
        assertTrue(conference.me()!!.audioMuted)
    }

    @Test
    fun chatGoesBothWays() {
        join()
        // Ten messages in a row, checked in order, so none may be lost or reordered.
        val texts = listOf("hello") + (1..9).map { "again $it" }
        texts.forEach { conference.sendChat(ChatType.ACTIVE, Chat("Me", me.callID, text = it, type = "text")) }
        await { otherEvents.count { it.first == "active-chat" } == texts.size }
        assertEquals(texts,
            otherEvents.filter { it.first == "active-chat" }.map { JSONObject(it.second).getString("text") })
        // An incoming active-chat from the other side must surface as onChat with ChatType.ACTIVE.
        other.emit("active-chat", """{"name":"Other","from":"o","chat":"chat","text":"hi","type":"text","isInComing":true,"timestamp":"1"}""")
        await { event("onChat") != null }
        assertEquals(ChatType.ACTIVE, event("onChat")!![0])
        assertEquals("hi", (event("onChat")!![1] as Chat).text)
    }

    @Test
    fun moderatorMuteReachesTheUserWithTheModeratorsName() {
        join()
        other.emit("mute", """{"to":"${me.callID}","mute":true,"type":"audio"}""")
        await { event("onMuteFromRemote") != null }
        val mute = event("onMuteFromRemote")!![0] as MuteMeData
        assertTrue(mute.mute)
        assertEquals("audio", mute.type)
        // mutedBy is the name on the other participant's token.
        assertEquals("Other", mute.mutedBy)
    }

    @Test
    fun muteAllReachesOnMuteAllOnce() {
        join()
        other.emit("muteall", """{"mute":true,"type":"video"}""")
        await { event("onMuteAll") != null }
        // Waits and idles once more so that a late second delivery would be counted before the
        // check for exactly one.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.count { it.first == "onMuteAll" })
        assertEquals("Other", (event("onMuteAll")!![0] as MuteData).name)
        // A video mute-all also marks the app's own participant as video-muted.
        assertTrue(conference.me()!!.videoMuted)
    }

    @Test
    fun moderatorSeesContentRequestsAndApprovesThem() {
        join(role = "moderator")
        val otherId = JSONObject(otherEvents.first { it.first == "success" }.second).getString("callID")
        other.emit("request-content-permission", """{"permission":true}""")
        await { event("onContentShareRequest") != null }
        // The pending list holds exactly the other participant.
        assertEquals(listOf(otherId), (event("onContentShareRequest")!![0] as List<*>).map { (it as Participant).callID })
        conference.approveContentPermission(otherId, true)
        await { otherEvents.any { it.first == "content-permission-response" } }
        val response = JSONObject(otherEvents.first { it.first == "content-permission-response" }.second)
        assertTrue(response.getBoolean("permitted"))
        assertEquals(me.callID, response.getString("from"))
        // After approval, the latest onContentShareRequest carries an empty list, so the request
        // is no longer pending.
        assertEquals(emptyList<Any>(), event("onContentShareRequest")!![0])
    }

    @Test
    fun leavingEndsWithOnExited() {
        join()
        conference.leaveMeeting(ExitType.EXIT)
        await { event("onExited") != null }
        // The other client sees participant-left naming the app's call ID.
        await { otherEvents.any { it.first == "participant-left" && me.callID in it.second } }
    }
}

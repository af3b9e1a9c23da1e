package com.jalronex.testing

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.jalronex.stubs.backend.BackendState
import com.jalronex.stubs.backend.StubBackend
import com.jalronex.vconsol.ApplicationActivity
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import vc.di.ConferenceScope
import vc.lib.VC
import vc.lib.core.interfaces.ISignal
import vc.lib.core.lib.Signalling
import vc.lib.core.ConferenceService
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URL
import java.net.URI
import java.time.Duration

/**
 * The app as a user starts it in a test: the stub backend on loopback, then the launcher activity, signed
 * out or with a stored session cookie. Close it at the end of the test (`use { }`). A test that drives Compose
 * screens through a compose rule hands it in, so that waits also run the rule's frame clock.
 */
class AppRun(
    signedInAs: String? = null,
    private val compose: ComposeTestRule? = null,
    prepare: (BackendState) -> Unit = {}
) : Closeable {
    val backend: StubBackend = StubBackend.start(StubBackend.PORT)
    val context: Context = ApplicationProvider.getApplicationContext()
    val scenario: ActivityScenario<ApplicationActivity>

    init {
        // Process-wide sign-in flag: a new process starts signed out.
        Constants.isLogged = false
        prepare(backend.state)
        if (signedInAs != null) {
            val cookie = HttpCookie(BackendState.SESSION_COOKIE, backend.state.createSession(signedInAs))
            cookie.path = "/"
            PersistentCookieStore(context).add(URI(context.getString(R.string.app_api_base_url)), cookie)
        }
        scenario = ActivityScenario.launch(ApplicationActivity::class.java)
        try {
            waitFor("the splash to end") { destination() != null && destination() != R.id.splashFragment }
        } catch (failure: Throwable) {
            close()
            throw failure
        }
    }

    fun <T> onActivity(block: (ApplicationActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    fun navController(): NavController = onActivity {
        (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    }

    fun destination(): Int? = onActivity {
        (it.supportFragmentManager.primaryNavigationFragment as NavHostFragment?)?.navController?.currentDestination?.id
    }

    /** Runs the main looper (and lets the backend's and the library's threads answer) until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (compose != null) compose.waitForIdle() else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun waitForDestination(id: Int, timeoutMs: Long = 30_000) =
        waitFor("destination ${context.resources.getResourceEntryName(id)}", timeoutMs) { destination() == id }

    /** The screen on top (the navigation host's current fragment). */
    fun fragment(): Fragment? = onActivity { it.viewModel!!.getCurrentVisibleFragment() }

    /**
     * Starts a new conference as the signed-in user does (bottom bar "+", "New conference", then
     * "Join" with camera, microphone and phone permissions granted) and waits until the meeting
     * screen is connected to the stub signalling server as its moderator. Returns the meeting id.
     */
    fun startMeeting(): String {
        onActivity { it.findViewById<View>(R.id.more_plus)!!.performClick() }
        waitForDestination(R.id.conferenceOptionsBottomSheet)
        clickText(context.getString(R.string.conference_option_1))
        waitForDestination(R.id.joinDirectFragment)
        return enterMeeting { clickText(context.getString(R.string.join_button_text)) }
    }

    /**
     * Clicks the clickable Compose element showing [text] (or described by it) in any of the app's windows (screens, sheets,
     * dialogs; the top-most when several match), as a tap would; works without a compose test rule, whose clock would hold the app's effects.
     */
    fun clickText(text: String) {
        var target: SemanticsNode? = null
        waitFor("a clickable \"$text\"") {
            target = composeNodes().lastOrNull { node ->
                (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }
            target != null
        }
        onActivity { target!!.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /** Clicks the element beside [text] where the text takes no tap: the first clickable after it in its row (a radio button, an arrow). */
    fun clickAfter(text: String) {
        var target: SemanticsNode? = null
        waitFor("a clickable after \"$text\"") {
            val label = composeNodes().lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            target = label?.parent?.children?.dropWhile { it.id != label.id }?.firstOrNull { SemanticsActions.OnClick in it.config }
            target != null
        }
        onActivity { target!!.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /** Types [value] into the Compose input field labelled [label], replacing its text. */
    fun typeText(label: String, value: String) {
        var target: SemanticsNode? = null
        waitFor("a field \"$label\"") {
            target = composeNodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                    node.config.getOrNull(SemanticsActions.SetText) != null
            }
            target != null
        }
        onActivity { target!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether some Compose element in the app's windows shows [text] (as part of its text). */
    fun showsText(text: String) = composeNodes().any { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
    }

    /** The merged semantics nodes of every Compose view in the app's windows. */
    fun composeNodes(): List<SemanticsNode> = onActivity {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows().forEach { collect(it) }
        // A device lays out changed content when it draws; Robolectric draws nothing, so lay out as the compose rule does
        // (lazy lists compose their items only then).
        roots.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** The root views of the app's windows (screens, sheets, dialogs), bottom-most first. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).map { it as View }
    }

    /** The Compose elements that take a tap, in the screens' tree order. */
    fun clickables() = composeNodes().filter { SemanticsActions.OnClick in it.config }

    /** Scrolls the Compose list that shows [text] to the item at [index], as a user's swipe would bring it in. */
    fun scrollToIndex(text: String, index: Int) {
        var list = composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
        while (SemanticsActions.ScrollToIndex !in list.config) list = list.parent!!
        onActivity { list.config[SemanticsActions.ScrollToIndex].action!!(index) }
    }

    /** Lets a frame's time pass on the main looper (for tests that pause the choreographer, see RecordingsTest). */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /**
     * Grants the meeting's permissions, runs [join] (the user's step that opens the meeting screen), hands
     * the library its service and waits until the meeting is connected. Returns the meeting id.
     */
    fun enterMeeting(join: () -> Unit): String {
        val app = context as Application
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        // Robolectric runs no service on bindService, and this one can only be built once the library has
        // joined: it is built then and handed to the library's connection, as Android would.
        val component = ComponentName(app, ConferenceService::class.java)
        shadowOf(app).declareComponentUnbindable(component)
        val before = meeting()
        join()
        waitForDestination(R.id.sfuMeetingFragment)
        waitFor("the library to join") { meeting().let { it != null && it !== before && it.conferenceManager != null } }
        val service = Robolectric.buildService(ConferenceService::class.java).create().get()
        val connection = VC::class.java.getDeclaredField("serviceConnection").apply { isAccessible = true }
            .get(ApplicationActivity.vc) as ServiceConnection
        onActivity { connection.onServiceConnected(component, service.onBind(null)) }
        waitFor("the meeting to connect") { meeting()?.connectionDataMutableLiveData?.value != null }
        return meeting()!!.conferenceData.meetingId!!
    }

    /** The meeting screen's view model, once the meeting screen is open. */
    fun meeting(): SfuMeetingViewModel? = onActivity {
        ViewModelProvider(it)[MeetingSharedViewModel::class.java].sfuMeetingViewModelLiveData.value
    }

    /** Cuts the meeting's connection to the signalling server as a network drop does (its websocket fails). */
    fun dropConnection() {
        fun field(owner: Any, name: String): Any {
            var type: Class<*>? = owner.javaClass
            while (type!!.declaredFields.none { it.name == name }) type = type.superclass
            return type.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
        }
        val signalling = GlobalContext.get().getScope(ConferenceScope.CONF_SCOPE).get<ISignal>() as Signalling
        val engine = field(signalling.socket!!.io(), "engine")
        (field(field(engine, "transport"), "ws") as okhttp3.WebSocket).cancel()
    }

    /** Joins another participant to the meeting as a second client of the signalling server. */
    fun joinOther(meetingId: String, name: String, role: String = "participant", type: String = "active") =
        OtherParticipant(backend.state, backend.state.issueMeetingToken(meetingId, name, role, type))

    /** Opens a link as Android would: the manifest must route it to the running activity, which gets it as a new intent. */
    fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        check(target == ApplicationActivity::class.java.name) { "the manifest routes $link to $target" }
        onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
    }

    /** The browser step: loads the page the app last opened externally and returns the link it redirects back to. */
    fun browse(): String {
        val page = shadowOf(context as Application).nextStartedActivity
        check(page?.action == Intent.ACTION_VIEW) { "the app opened no page" }
        val connection = URL(page.dataString).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    override fun close() {
        scenario.close()
        backend.stop()
        // The library starts Koin once per process; each run starts the app anew.
        stopKoin()
    }

    companion object {
        /** Qualifiers of a landscape tablet (`@Config(qualifiers = AppRun.TABLET)`): its screen, whose smallest width picks the -sw600dp resources. */
        const val TABLET = "w1280dp-h800dp-land"
    }
}

/**
 * A second participant as a raw Socket.IO client of the stub signalling server, the way the library
 * speaks to it; [events] keeps what it received ("event" to JSON text). It publishes a microphone and a camera.
 */
class OtherParticipant(state: BackendState, token: String) : Closeable {
    val events = CopyOnWriteArrayList<Pair<String, String>>()
    val socket: Socket = IO.socket(state.signalling.url, IO.Options().apply {
        forceNew = true; path = state.signalling.path; transports = arrayOf("websocket"); query = "auth=$token"
    })
    val callID: String = state.signalling.seat(token)!!.callID

    init {
        for (event in EVENTS) socket.on(event) { events.add(event to it.getOrNull(0).toString()) }
        socket.connect()
        // Joined once the server welcomed it; what it publishes before would reach others ahead of its arrival.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it.first == "success" }) {
            check(System.currentTimeMillis() < deadline) { "the other participant was not admitted" }
            Thread.sleep(20)
        }
    }

    /** Sends an event with a JSON payload, as the library does. */
    fun emit(event: String, json: String) {
        socket.emit(event, json)
    }

    /** Publishes a microphone and a camera (the server then offers them to the others). */
    fun publish() = emit("producer-offer", JSONObject().put("type", "offer").put("sdp",
        "v=0\r\ns=-\r\na=group:BUNDLE 0 1\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\na=msid:s a1\r\n" +
            "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\na=msid:s v1\r\n").toString())

    fun last(event: String): JSONObject? = events.lastOrNull { it.first == event }?.let { JSONObject(it.second) }

    override fun close() {
        socket.close()
    }

    companion object {
        val EVENTS = listOf("success", "participants", "participant-joined", "participant-left", "audio-muted", "video-muted",
            "hand-raised", "active-chat", "passive-chat", "waiting-room-chat", "mute", "muteall", "locked", "layout",
            "user-pinning", "co-host-token", "close", "waiting-room", "mode", "record-start", "record-close", "co-watch",
            "content-start", "content-close", "request-content-permission", "content-permission-response", "revoke-content-permission",
            "streaming-start", "streaming-close", "rtmp-start", "rtmp-close", "conference-info-updated", "promoted",
            "needs-content-permission")
    }
}
